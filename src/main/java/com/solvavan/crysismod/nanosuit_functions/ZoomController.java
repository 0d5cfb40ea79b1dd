/*
 * Holds one zoom level and one zooming flag in static fields shared by all callers. Zoom adds to
 * the level and passes the sum to Mth.m_14036_ with MAX_ZOOM_OUT and MAX_ZOOM_IN. setZoomLevel
 * stores any value unchanged. The level starts at 0.
 */
package com.solvavan.crysismod.nanosuit_functions;

import net.minecraft.util.Mth;

public class ZoomController {
    public static float MAX_ZOOM_IN = 100.0F;
    public static float MAX_ZOOM_OUT = 40.0F;

    private static float zoomLevel;

    private static boolean zooming;

    public static void Zoom(float amount){
        ZoomController.zoomLevel += amount;
        ZoomController.zoomLevel = Mth.m_14036_(ZoomController.zoomLevel, MAX_ZOOM_OUT, MAX_ZOOM_IN);
    }

    public static boolean isZooming() {
        return zooming;
    }

    public static float getZoomLevel() {
        return zoomLevel;
    }
    public static void setZooming(boolean zooming) {
        ZoomController.zooming = zooming;
    }

    public static void setZoomLevel(float zoomLevel) {
        ZoomController.zoomLevel = zoomLevel;
    }
}
