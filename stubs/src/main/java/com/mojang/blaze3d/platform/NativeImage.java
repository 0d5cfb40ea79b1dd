// Stand-in for the host's com.mojang.blaze3d.platform.NativeImage (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.platform;

/** An image's pixels in memory (ABGR ints, as the real one stores them). */
public final class NativeImage {
    private final int width;
    private final int[] pixels;

    public NativeImage(int width, int height, boolean useCalloc) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    /** getPixelRGBA */
    public int m_84985_(int x, int y) {
        return pixels[x + y * width];
    }

    /** setPixelRGBA */
    public void m_84988_(int x, int y, int abgr) {
        pixels[x + y * width] = abgr;
    }
}
