/*
 * Immediate-mode helpers for drawing one coloured line segment. Each overload fills in defaults
 * and funnels into the five-argument version. That version sets the shader and GL state, writes
 * two vertices into the shared tesselator buffer and uploads them at once.
 */
package com.solvavan.crysismod.client.render.world;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class Graphics3D {

    /**
     * Defaults are thickness 1 and opaque black.
     */
    public static void drawLine(PoseStack poseStack, Vec3 pos1, Vec3 pos2)
    {
        drawLine(poseStack, pos1, pos2, 1.0f, Color.BLACK);
    }

    public static void drawLine(PoseStack poseStack, Vec3 pos1, Vec3 pos2, float lineThickness)
    {
        drawLine(poseStack, pos1, pos2, lineThickness, Color.BLACK);
    }

    public static void drawLine(PoseStack poseStack, Vec3 pos1, Vec3 pos2, Color color)
    {
        drawLine(poseStack, pos1, pos2, 1.0f, color);
    }

    public static void drawLine(PoseStack poseStack, Vec3 pos1, Vec3 pos2, float lineThickness, Color color)
    {
        // The direction from pos1 to pos2, not normalised, serves as the normal of both vertices;
        // for pos1 (0,0,0) and pos2 (1,2,0) it is (1,2,0).
        Vec3 normal = pos2.m_82546_(pos1);

        RenderSystem.setShader(GameRenderer::m_172757_);
        // Culling is turned off for the draw and turned on again after the upload, whatever its
        // state was before the call.
        GlStateManager._disableCull();
        // The line width set here stays in effect after the method returns.
        RenderSystem.lineWidth(lineThickness);
        // Both positions pass through the current pose matrix, so pos1 and pos2 are taken in the
        // pose stack's space.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_166851_);
        bufferbuilder.m_252986_(matrix4f, (float)pos1.f_82479_, (float)pos1.f_82480_, (float)pos1.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_5601_((float)normal.f_82479_, (float)normal.f_82480_, (float)normal.f_82481_)
                .m_5752_();
        bufferbuilder.m_252986_(matrix4f, (float)pos2.f_82479_, (float)pos2.f_82480_, (float)pos2.f_82481_)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_5601_((float)normal.f_82479_, (float)normal.f_82480_, (float)normal.f_82481_)
                .m_5752_();
        // Ends the buffer and draws it immediately, so the line is not batched with other
        // geometry.
        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        GlStateManager._enableCull();

    }
}
