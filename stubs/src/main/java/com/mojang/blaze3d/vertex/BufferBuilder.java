// Stand-in for the host's com.mojang.blaze3d.vertex.BufferBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

/** Takes vertices and keeps none: nothing is uploaded. */
public class BufferBuilder implements VertexConsumer {
    public BufferBuilder(int capacity) {
    }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
    }

    /** end */
    public RenderedBuffer m_231175_() {
        return new RenderedBuffer();
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    @Override
    public void m_5752_() {
    }

    public static class RenderedBuffer {
    }
}
