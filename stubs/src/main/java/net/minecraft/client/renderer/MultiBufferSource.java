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

    /** Hands out one builder for every render type and keeps the render types asked for, in order. */
    class BufferSource implements MultiBufferSource {
        private final BufferBuilder builder;
        private final List<RenderType> requested = new ArrayList<>();

        protected BufferSource(BufferBuilder builder) {
            this.builder = builder;
        }

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            requested.add(renderType);
            return builder;
        }

        /** The render types asked for so far, so a run can see what was drawn with what texture. */
        public List<RenderType> requested() {
            return requested;
        }

        /** endBatch: nothing is drawn. */
        public void m_109911_() {
        }
    }
}
