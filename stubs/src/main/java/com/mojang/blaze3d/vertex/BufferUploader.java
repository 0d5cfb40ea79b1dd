// Stand-in for the host's com.mojang.blaze3d.vertex.BufferUploader (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    /** drawWithShader: nothing is drawn. */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
    }
}
