// Stand-in for the host's com.mojang.blaze3d.vertex.VertexFormat (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public static enum Mode { LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS; }
}
