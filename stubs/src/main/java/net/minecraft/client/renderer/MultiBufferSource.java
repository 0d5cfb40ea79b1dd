// Stand-in for the host's net.minecraft.client.renderer.MultiBufferSource (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** immediate */
    static BufferSource m_109898_(BufferBuilder builder) {
        return new BufferSource(builder);
    }

    /** getBuffer */
    VertexConsumer m_6299_(RenderType renderType);

    /**
     * Hands out, for every getBuffer call, a batch that keeps its render type, how many vertices it
     * got and their last colour, so a run can see what was drawn with what texture and tint.
     */
    class BufferSource implements MultiBufferSource {
        private final List<Batch> batches = new ArrayList<>();

        protected BufferSource(BufferBuilder builder) {
        }

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            Batch batch = new Batch(renderType);
            batches.add(batch);
            return batch;
        }

        /** The batches asked for since the frame began (the host clears them at each frame's start). */
        public List<Batch> batches() {
            return batches;
        }

        /** endBatch: nothing is drawn. */
        public void m_109911_() {
        }
    }

    /** The vertices given for one render type: counted, with the last one's colour (ARGB). */
    final class Batch implements VertexConsumer {
        private final RenderType type;
        public int vertices;
        public int color = -1;

        Batch(RenderType type) {
            this.type = type;
        }

        public RenderType type() {
            return type;
        }

        @Override
        public VertexConsumer m_5483_(double x, double y, double z) {
            vertices++;
            return this;
        }

        @Override
        public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
            color = alpha << 24 | red << 16 | green << 8 | blue;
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

        @Override
        public String toString() {
            return type + " x" + vertices;
        }
    }
}
