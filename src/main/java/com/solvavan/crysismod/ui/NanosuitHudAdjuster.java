/*
 * Lets the player place and size a box on screen, kept as window fractions: xPercent and yPercent
 * are the gaps to the right and bottom edges, widthPercent the width, and height is half the
 * width. loadBounds turns fractions into pixels; dragging moves the box, scrolling resizes it, and
 * both convert the clamped pixels back into fractions and hand them to the Setter callbacks. The
 * Completer runs when a drag ends and after each scroll step.
 */
package com.solvavan.crysismod.ui;

import com.solvavan.crysismod.ModColors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.Mth;

public class NanosuitHudAdjuster extends AbstractWidget {
    /**
     * True from a press on the box until the next release; dragging is ignored otherwise.
     */
    boolean pressed = false;
    float xPercent = 0;
    float yPercent = 0;
    float widthPercent = 0;
    float xOffset;
    float yOffset;
    Setter setXPercent;
    Setter setYPercent;
    Setter setWidthPercent;
    Completer completer;

    public NanosuitHudAdjuster(MutableComponent message, float xPercent, Setter setXPercent, float yPercent, Setter setYPercent, float widthPercent, Setter setWidthPercent, Completer completer) {
        super(0, 0, 0, 0, message);
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.setXPercent = setXPercent;
        this.setYPercent = setYPercent;
        this.setWidthPercent = setWidthPercent;
        this.completer = completer;

        loadBounds();
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        int color = ModColors.MENU_TEXT.getRGB();
        pGuiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), (int) (m_252754_() + m_5711_() * 0.5f), (int) (m_252907_() + m_93694_() * 0.5f), color);

        pGuiGraphics.m_280637_(m_252754_(), m_252907_(), m_5711_(), m_93694_(), color);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
    }

    /**
     * Example: a 400 by 300 window with widthPercent 0.25, xPercent 0.1 and yPercent 0.2 gives a
     * 100 by 50 box at x 400-100-40 = 260, y 300-50-60 = 190.
     */
    public void loadBounds() {
        Minecraft minecraft = Minecraft.m_91087_();
        float windowWidth = minecraft.m_91268_().m_85445_();
        float windowHeight = minecraft.m_91268_().m_85446_();

        float width = windowWidth * widthPercent;
        float height = width * 0.5f;
        float x = windowWidth - width - windowWidth * xPercent;
        float y = windowHeight - height - windowHeight * yPercent;

        m_252865_((int) x);
        m_253211_((int) y);
        m_93674_((int) width);
        setHeight((int) height);
    }

    private void loadPercentsAfterPositionChange() {
        Minecraft minecraft = Minecraft.m_91087_();
        float windowWidth = minecraft.m_91268_().m_85445_();
        float windowHeight = minecraft.m_91268_().m_85446_();

        // Inverse of loadBounds, e.g. 1 - (260+100)/400 = 0.1, clamped to 0..1.
        xPercent = Mth.m_14036_(1 - ((m_252754_() + f_93618_) / windowWidth), 0, 1);
        yPercent = Mth.m_14036_(1 - ((m_252907_() + f_93619_) / windowHeight), 0, 1);

        setXPercent.set(xPercent);
        setYPercent.set(yPercent);
    }

    private void loadPercentsAfterSizeAndPositionChange() {
        Minecraft minecraft = Minecraft.m_91087_();
        float windowWidth = minecraft.m_91268_().m_85445_();
        float windowHeight = minecraft.m_91268_().m_85446_();

        xPercent = Mth.m_14036_(1 - ((m_252754_() + f_93618_) / windowWidth), 0, 1);
        yPercent = Mth.m_14036_(1 - ((m_252907_() + f_93619_) / windowHeight), 0, 1);
        widthPercent = Mth.m_14036_(m_5711_() / windowWidth, 0, 1);

        setXPercent.set(xPercent);
        setYPercent.set(yPercent);
        setWidthPercent.set(widthPercent);
    }

    private void loadPercentsAfterSizeChange() {
        Minecraft minecraft = Minecraft.m_91087_();
        float windowWidth = minecraft.m_91268_().m_85445_();

        widthPercent = Mth.m_14036_(m_5711_() / windowWidth, 0, 1);

        setWidthPercent.set(widthPercent);
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        if (!m_5953_(pMouseX, pMouseY)) {
            return false;
        }

        // One scroll unit changes the width by 5 pixels, never below 10: width 12 scrolled by -1
        // would reach 7, so the step is cut to -2 and the width ends at 10.
        pDelta *= 5;
        if (f_93618_ == 10 && pDelta < 0) {
            return true;
        } else if (f_93618_ + pDelta < 10) {
            pDelta = 10 - f_93618_;
        }

        float windowHeight = Minecraft.m_91087_().m_91268_().m_85446_();

        f_93618_ += pDelta;
        f_93619_ = (int) (f_93618_ * 0.5f);

        // y is rebuilt from yPercent so the gap to the bottom edge stays put, then clamped inside
        // the window.
        m_253211_(Mth.m_14045_((int) (windowHeight - f_93619_ - (windowHeight * yPercent)), 0, Minecraft.m_91087_().m_91268_().m_85446_() - f_93619_));
        // Moving x left by half the change keeps the box centred horizontally while it resizes.
        m_252865_(Mth.m_14045_((int) (m_252754_() - pDelta * 0.5), 0, Minecraft.m_91087_().m_91268_().m_85445_() - f_93618_));

        // Runs after the setters get the new fractions, so the new size is what is saved.
        loadPercentsAfterSizeAndPositionChange();
        completer.complete();

        return super.m_6050_(pMouseX, pMouseY, pDelta);
    }

    @Override
    public void m_5716_(double pMouseX, double pMouseY) {
        pressed = true;
        // A press at (300, 210) on a box at (260, 190) stores 40 and 20, so dragging keeps that
        // point under the cursor.
        xOffset = (float)(pMouseX - m_252754_());
        yOffset = (float)(pMouseY - m_252907_());
        super.m_5716_(pMouseX, pMouseY);
    }

    @Override
    public void m_7691_(double pMouseX, double pMouseY) {
        if (pressed) {
            pressed = false;
            // Setters fire on every drag step; the completer fires only here, once the drag ends.
            completer.complete();
        }
        super.m_7691_(pMouseX, pMouseY);
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        if (!pressed) {
            return false;
        }

        // Clamped so the whole box stays inside the window.
        m_252865_(Mth.m_14045_((int) (pMouseX - xOffset), 0, Minecraft.m_91087_().m_91268_().m_85445_() - f_93618_));
        m_253211_(Mth.m_14045_((int) (pMouseY - yOffset), 0, Minecraft.m_91087_().m_91268_().m_85446_() - f_93619_));

        loadPercentsAfterPositionChange();

        return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    /**
     * Receives one recomputed fraction, already clamped to 0..1.
     */
    public interface Setter {
        void set(float value);
    }

    public interface Completer {
        void complete();
    }
}
