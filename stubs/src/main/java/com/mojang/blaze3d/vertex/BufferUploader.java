// Stand-in for the host's com.mojang.blaze3d.vertex.BufferUploader (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    /**
     * drawWithShader: nothing reaches a GPU. A batch drawn while no offscreen target is bound for
     * writing lands on the screen, kept by the frame's GuiGraphics.
     */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        RenderTarget target = RenderTarget.writing();
        if (buffer.vertices() == 0) return;
        if (target == null || target == Minecraft.m_91087_().m_91385_()) GuiGraphics.onScreen(RenderSystem.shaderTextureName(), buffer);
    }
}
