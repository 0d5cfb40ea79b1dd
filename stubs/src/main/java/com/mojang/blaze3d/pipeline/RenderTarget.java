// Stand-in for the host's com.mojang.blaze3d.pipeline.RenderTarget (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.pipeline;

/** A frame buffer's size and texture id; no GL buffer exists behind it. */
public abstract class RenderTarget {
    private static int nextTextureId = 1;
    private static RenderTarget writing;

    public int f_83915_;
    public int f_83916_;
    protected int colorTextureId = -1;

    public RenderTarget(boolean useDepth) {
    }

    /** getColorTextureId */
    public int m_83975_() {
        return colorTextureId;
    }

    /** destroyBuffers */
    public void m_83930_() {
        colorTextureId = -1;
    }

    /** bindWrite */
    public void m_83947_(boolean setViewport) {
        writing = this;
    }

    /** The target bound for writing, null before any. */
    public static RenderTarget writing() {
        return writing;
    }

    protected void createBuffers(int width, int height) {
        f_83915_ = width;
        f_83916_ = height;
        colorTextureId = nextTextureId++;
    }
}
