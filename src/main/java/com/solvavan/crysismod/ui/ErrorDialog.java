/*
 * Shows a message panel that first unfolds from its centre line, then draws the message over a
 * solid fill with a centred row of NanosuitUpgradeButton instances below it. The caller's buttons
 * come first and an internal close button last; checkKeyForResponse maps Enter to the first entry
 * and Escape to the last. Each draw call advances percentOpened by twice CrysisMod.GetDelta(), and
 * beginClosing makes it count down instead. Mouse events reach the buttons before the widget
 * itself.
 */
package com.solvavan.crysismod.ui;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.lwjgl.glfw.GLFW;

public class ErrorDialog extends AbstractWidget {
    public static final int PROCEED_BUTTON_INDEX = 0;
    /**
     * Always holds at least one entry, so with no caller buttons index 0 and the last index both
     * name the close button.
     */
    public NanosuitUpgradeButton[] buttons;
    /**
     * Open fraction, 0 collapsed to 1 fully open; buttons are only laid out and drawn at 1 while
     * closing is false.
     */
    public float percentOpened = 0.01f;
    public boolean closing = false;

    public ErrorDialog(int pX, int pY, int pWidth, int pHeight, Component pMessage, NanosuitUpgradeButton... buttons) {
        super(pX, pY, pWidth, pHeight, pMessage);
        // One extra slot at the end holds a built-in "close" button that only starts closing;
        // escape presses it.
        this.buttons = new NanosuitUpgradeButton[buttons.length + 1];
        System.arraycopy(buttons, 0, this.buttons, 0, buttons.length);
        this.buttons[buttons.length] = new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237113_("close"), (btn) -> beginClosing());
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280262_();
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);

        RenderSystem.enableBlend();

        float padding = m_93694_() * 0.2f;
        // While opening or closing, only a translucent band and the message are drawn, clipped to
        // that band, and no buttons appear.
        if (percentOpened < 1 || closing) {
            if (closing) {
                percentOpened -= (float) (CrysisMod.GetDelta() * 2);
                if (percentOpened < 0) {
                    percentOpened = 0;
                }
            } else {
                percentOpened += (float) (CrysisMod.GetDelta() * 2);
                if (percentOpened > 1) {
                    percentOpened = 1;
                }
            }

            // As percentOpened rises to 1, y moves from the vertical middle up to the top while
            // height grows from 0 to the full height, so the band stays centred on the middle
            // line.
            float y = Mth.m_14179_(percentOpened, m_252907_() + m_93694_() / 2, m_252907_());
            float height = Mth.m_14179_(percentOpened, 0, m_93694_());

            double scale =  Minecraft.m_91087_().m_91268_().m_85449_();
            // Coordinates are multiplied by scale so the clip covers the same band that fillRect
            // fills in unscaled units; y counts rows up from the window's bottom edge.
            RenderSystem.enableScissor((int)(m_252754_() * scale), (int)(Minecraft.m_91087_().m_91268_().m_85442_() - (y + height) * scale), (int)(m_5711_() * scale), (int)(height * scale));
            Graphics2D.fillRect(pGuiGraphics, m_252754_(), (int) y, m_5711_(), (int) height, new Color(15, 15, 15, 175));

            Graphics2D.drawCenteredXWordWrap(pGuiGraphics, Minecraft.m_91087_().f_91062_, m_6035_(), (int) (m_252754_() + m_5711_() * 0.5f), (int) (y + padding), m_5711_(), ModColors.MENU_TEXT.getRGB());
            RenderSystem.disableScissor();
            return;
        }
        Graphics2D.fillRect(pGuiGraphics, m_252754_(), m_252907_(), m_5711_(), m_93694_(), ModColors.ERROR_DIALOG_COLOR);

        Graphics2D.drawCenteredXWordWrap(pGuiGraphics, Minecraft.m_91087_().f_91062_, m_6035_(), (int) (m_252754_() + m_5711_() * 0.5f), (int) (m_252907_() + padding), m_5711_(), ModColors.MENU_TEXT.getRGB());

        int numberOfButtons = buttons.length - 1;
        float buttonSpacing = 15;
        // A quarter of the dialog wide and a tenth of that tall, e.g. 200 wide gives 50 by 5.
        float buttonWidth = m_5711_() * 0.25f;
        float buttonHeight = buttonWidth * 0.1F;

        float buttonX;
        if (buttons.length == 1) {
            buttonX = m_252754_() + m_5711_() * 0.5f - buttonWidth * 0.5f;
        } else {
            // Starts half the row left of centre: the caller buttons and the close button, with a
            // gap between neighbours. Each later button steps right by buttonWidth + buttonSpacing.
            buttonX = m_252754_() + m_5711_() * 0.5f - buttonWidth * (numberOfButtons + 1) * 0.5f - (buttonSpacing / 2f) * numberOfButtons;
        }
        // The row's bottom sits padding, a fifth of the dialog height, above the dialog's bottom
        // edge.
        float buttonY = m_252907_() + m_93694_() - buttonHeight - padding;

        // Example with width 200 and two caller buttons: buttons start 10, 75 and 140 right of the
        // left edge, so the 180-wide row spans 10 to 190, centred.
        for (NanosuitUpgradeButton button : buttons) {
            button.m_252865_((int) buttonX);
            button.m_253211_((int) buttonY);
            button.m_93674_((int) buttonWidth);
            button.setHeight((int) buttonHeight);
            buttonX += buttonWidth + buttonSpacing;

            // Bounds are rewritten every frame before drawing, so clicks are tested against the
            // last drawn layout.
            button.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
    }

    NanosuitUpgradeButton getProceedButton() {
        return buttons[PROCEED_BUTTON_INDEX];
    }

    NanosuitUpgradeButton getCancelButton() {
        return buttons[buttons.length - 1];
    }

    /**
     * Returns true when the key is consumed. While closing every key is swallowed, so a repeated
     * Enter or Escape cannot press a button again.
     */
    public boolean checkKeyForResponse(int pKeyCode) {
        if (closing) {
            return true;
        }
        if (pKeyCode == GLFW.GLFW_KEY_ENTER) {
            getProceedButton().m_5691_();
            return true;
        } else if (pKeyCode == GLFW.GLFW_KEY_ESCAPE) {
            getCancelButton().m_5691_();
            return true;
        }
        return false;
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int buttonId) {
        for (NanosuitUpgradeButton button : buttons) {
            if (button.m_6375_(pMouseX, pMouseY, buttonId)) {
                return true;
            }
        }
        // Reached when no button took the click; its result is ignored and true is returned
        // regardless, so the caller always sees the click as handled.
        super.m_6375_(pMouseX, pMouseY, buttonId);
        return true;
    }

    @Override
    public boolean m_6348_(double pMouseX, double pMouseY, int buttonId) {
        for (NanosuitUpgradeButton button : buttons) {
            if (button.m_6348_(pMouseX, pMouseY, buttonId)) {
                return true;
            }
        }
        super.m_6348_(pMouseX, pMouseY, buttonId);
        return true;
    }

    @Override
    public void m_94757_(double pMouseX, double pMouseY) {
        for (NanosuitUpgradeButton button : buttons) {
            button.m_94757_(pMouseX, pMouseY);
        }
        super.m_94757_(pMouseX, pMouseY);
    }

    public void beginClosing() {
        closing = true;
    }
}
