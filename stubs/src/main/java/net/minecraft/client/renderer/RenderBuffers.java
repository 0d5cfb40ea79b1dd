// Stand-in for the host's net.minecraft.client.renderer.RenderBuffers (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;

/** The client's shared buffers: one buffer source for the world, the hands and the GUI. */
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(new BufferBuilder(256));

    /** bufferSource */
    public MultiBufferSource.BufferSource m_110104_() {
        return bufferSource;
    }
}
