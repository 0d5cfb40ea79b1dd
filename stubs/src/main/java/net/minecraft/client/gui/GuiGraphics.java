// Stand-in for the host's net.minecraft.client.gui.GuiGraphics (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Nothing is drawn: each fill, outline and text call is kept in {@link #drawn()} (in GUI pixels,
 * text with its final left edge), so a run can read back what a screen or overlay drew. Textured
 * quads that reach the screen through BufferUploader are kept by the latest GuiGraphics (the frame's).
 */
public class GuiGraphics {
    private static GuiGraphics current;

    /**
     * One draw call: kind is "fill", "outline", "text" or "blit"; text is the text, or a blit's
     * texture (resource location or "#id"), null for shapes; u1..v2 are a blit's texture coordinates.
     */
    public record Drawn(String kind, String text, int x, int y, int width, int height, int color, float u1, float v1, float u2, float v2) {
        public Drawn(String kind, String text, int x, int y, int width, int height, int color) {
            this(kind, text, x, y, width, height, color, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    /** The GuiGraphics made last: the last frame's, where what reached the screen is kept. */
    public static GuiGraphics latest() {
        return current;
    }

    /** A textured batch drawn on the screen: kept as a "blit" by the GuiGraphics made last. */
    public static void onScreen(String texture, BufferBuilder.RenderedBuffer b) {
        if (current == null) return;
        current.drawn.add(new Drawn("blit", texture, Math.round(b.x1()), Math.round(b.y1()), Math.round(b.x2() - b.x1()),
                Math.round(b.y2() - b.y1()), b.color(), b.u1(), b.v1(), b.u2(), b.v2()));
    }

    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    private final List<Drawn> drawn = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
        current = this;
    }

    /** The draw calls made so far, in order. */
    public List<Drawn> drawn() {
        return drawn;
    }

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** bufferSource */
    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }

    /** flush */
    public void m_280262_() {
        bufferSource.m_109911_();
    }

    /** setColor: the shader colour; nothing is tinted here. */
    public void m_280246_(float red, float green, float blue, float alpha) {
    }

    /** fill: the rectangle from (x1, y1) to (x2, y2). */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn("fill", null, Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color));
    }

    /** renderOutline */
    public void m_280637_(int x, int y, int width, int height, int color) {
        drawn.add(new Drawn("outline", null, x, y, width, height, color));
    }

    private int text(Font font, String text, int x, int y, int color) {
        int width = font.m_92895_(text);
        drawn.add(new Drawn("text", text, x, y, width, font.f_92710_, color));
        return x + width;
    }

    /** drawString: returns the x just past the text. */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        return text(font, text, x, y, color);
    }

    /** drawString */
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(font, text.getString(), x, y, color);
    }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.m_92895_(text) / 2, y, color);
    }

    /** drawCenteredString */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    /** drawCenteredString */
    public void m_280364_(Font font, FormattedCharSequence text, int x, int y, int color) {
        m_280137_(font, Font.textOf(text), x, y, color);
    }

    /** drawWordWrap: one line every font line height, wrapped at width. */
    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.m_92923_(text, width)) {
            text(font, Font.textOf(line), x, y, color);
            y += font.f_92710_;
        }
    }
}
