// Stand-in for the host's com.mojang.blaze3d.vertex.BufferBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Keeps the vertices of the batch being built (position, texture coordinate, first colour); nothing is uploaded to a GPU. */
public class BufferBuilder implements VertexConsumer {
    private final List<float[]> vertices = new ArrayList<>();
    private int color = -1;
    private boolean colored;

    public BufferBuilder(int capacity) {
    }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        vertices.clear();
        colored = false;
        color = -1;
    }

    /** end: the batch's bounds on x/y and u/v, and the colour of its first coloured vertex (white when none). */
    public RenderedBuffer m_231175_() {
        float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] v : vertices)
            for (int i = 0; i < 4; i++) {
                b[i] = Math.min(b[i], v[i]);
                b[i + 4] = Math.max(b[i + 4], v[i]);
            }
        RenderedBuffer buffer = new RenderedBuffer(vertices.size(), b[0], b[1], b[4], b[5], b[2], b[3], b[6], b[7], color);
        vertices.clear();
        return buffer;
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        vertices.add(new float[]{(float) x, (float) y, 0.0F, 0.0F});
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        if (!colored) color = alpha << 24 | red << 16 | green << 8 | blue;
        colored = true;
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        float[] last = vertices.get(vertices.size() - 1);
        last[2] = u;
        last[3] = v;
        return this;
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    @Override
    public void m_5752_() {
    }

    /** A finished batch: vertex count, bounds (x, y, right, bottom; u and v from min to max) and colour (ARGB). */
    public record RenderedBuffer(int vertices, float x1, float y1, float x2, float y2, float u1, float v1, float u2, float v2, int color) {
    }
}
