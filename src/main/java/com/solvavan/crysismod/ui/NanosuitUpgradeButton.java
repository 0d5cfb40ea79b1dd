/*
 * Draws a button over one of three stacked sprite strips, picking normal, highlighted or pressed
 * art from its own state, then draws the label on top at the widget's alpha.
 */
package com.solvavan.crysismod.ui;

import com.solvavan.crysismod.client.Textures;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.lwjgl.glfw.GLFW;

public class NanosuitUpgradeButton extends Button {
    /**
     * Three 256 by 32 strips stacked at y 0, 32 and 64, indexed by getTextureIndex.
     */
    private static final Texture[] UPGRADE_MENU_BUTTON_TEXTURES = new Texture[]{
            Textures.UPGRADE_SPRITES.createSubImage(0, 0, 256, 32),
            Textures.UPGRADE_SPRITES.createSubImage(0, 32, 256, 32),
            Textures.UPGRADE_SPRITES.createSubImage(0, 64, 256, 32)};
    private boolean pressed = false;
    /**
     * The int arguments widen to float, selecting the float constructor: white at the current
     * alpha, which Color requires to lie in 0..1.
     */
    private Color color = new Color(1, 1, 1, f_93625_);

    public NanosuitUpgradeButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, Button.f_252438_);
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Minecraft minecraft = Minecraft.m_91087_();
        graphics.m_280246_(1.0F, 1.0F, 1.0F, f_93625_);
        RenderSystem.enableBlend();

        // Refreshed from the mouse position before the texture is picked.
        f_93622_ = m_5953_(mouseX, mouseY);
        Graphics2D.draw(graphics.m_280168_(), UPGRADE_MENU_BUTTON_TEXTURES[getTextureIndex()], m_252754_(), m_252907_(), m_5711_(), m_93694_(), color);

        m_280139_(graphics, minecraft.f_91062_, getFGColor() | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }

    /**
     * Pressed wins over m_274382_: 2 while pressed, 1 when m_274382_ holds, else 0.
     */
    private int getTextureIndex() {
        int i = 0;
        if (pressed) {
            i = 2;
        } else if (this.m_274382_()) {
            i = 1;
        }
        return i;
    }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        // Only a left press inside the bounds sets pressed; a left release anywhere clears it.
        if (button == GLFW.GLFW_MOUSE_BUTTON_1 && m_5953_(x, y)) {
            pressed = true;
        }
        return super.m_6375_(x, y, button);
    }

    @Override
    public boolean m_6348_(double x, double y, int button) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_1) {
            pressed = false;
        }
        return super.m_6348_(x, y, button);
    }

    @Override
    public void m_93650_(float pAlpha) {
        // Rebuilt so the sprite tint follows the new alpha; pAlpha outside 0..1 makes the Color
        // constructor throw IllegalArgumentException.
        color = new Color(1, 1, 1, pAlpha);
        super.m_93650_(pAlpha);
    }
}
