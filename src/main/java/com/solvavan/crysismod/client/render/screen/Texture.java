/*
 * Same region model as OpenGLTexture, but it names the texture by resource location instead of a
 * GL id. The full texture size is given by the caller rather than read from anywhere.
 * createSubImage builds nested regions, and the setters move or resize the cut-out in place.
 */
package com.solvavan.crysismod.client.render.screen;

import net.minecraft.resources.ResourceLocation;

public class Texture {
    private final ResourceLocation textureLocation;
    private final int width;
    private final int height;
    private int u = 0;
    private int v = 0;
    private int cutoutWidth = 0;
    private int cutoutHeight = 0;
    /**
     * Nothing here loads the image, so the full size must be supplied by the caller. The cut-out
     * starts as the whole texture at offset 0, 0.
     */
    public Texture(ResourceLocation textureLocation, int textureWidth, int textureHeight) {
        this.textureLocation = textureLocation;
        this.width = textureWidth;
        this.height = textureHeight;
        this.cutoutWidth = textureWidth;
        this.cutoutHeight = textureHeight;
    }

    public Texture(ResourceLocation textureLocation, int textureWidth, int textureHeight, int u, int v, int cutoutWidth, int cutoutHeight) {
        this.textureLocation = textureLocation;
        this.width = textureWidth;
        this.height = textureHeight;
        this.u = u;
        this.v = v;
        this.cutoutWidth = cutoutWidth;
        this.cutoutHeight = cutoutHeight;
    }

    /**
     * Offsets add to this region's own, so two nested createSubImage(8, 8, ...) calls on a region
     * at 0, 0 end up at 16, 16. The location and full size carry over unchanged.
     */
    public Texture createSubImage(int u, int v, int cutoutWidth, int cutoutHeight) {
        return new Texture(textureLocation, width, height, this.u + u, this.v + v, cutoutWidth, cutoutHeight);
    }

    public ResourceLocation getTextureLocation() {
        return textureLocation;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return height;
    }

    public void setU(int u) {
        this.u = u;
    }

    public int getU() {
        return u;
    }

    public void setV(int v) {
        this.v = v;
    }

    public int getV() {
        return v;
    }

    public int getCutoutWidth() {
        return cutoutWidth;
    }

    public void setCutoutWidth(int cutoutWidth) {
        this.cutoutWidth = cutoutWidth;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

}
