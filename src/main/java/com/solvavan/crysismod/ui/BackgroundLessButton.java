/*
 * Draws a button as its label alone, with no background: the draw override sets the shader colour
 * to white at the widget's alpha, enables blending and depth testing, then renders the message
 * text.
 */
package com.solvavan.crysismod.ui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class BackgroundLessButton extends Button {
    public BackgroundLessButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, Button.f_252438_);
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {
        Minecraft minecraft = Minecraft.m_91087_();
        graphics.m_280246_(1.0F, 1.0F, 1.0F, f_93625_);
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();

        // The shift binds before the OR, putting ceil(alpha*255) in the top byte; alpha 1.0 gives
        // 255 << 24, fully opaque.
        this.m_280139_(graphics, minecraft.f_91062_, getFGColor() | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }
}
