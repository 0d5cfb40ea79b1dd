// Stand-in for the host's com.mojang.blaze3d.vertex.VertexFormat (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public static enum Mode { LINES, QUADS; }
}
