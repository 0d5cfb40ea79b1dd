// Stand-in for the host's com.mojang.blaze3d.vertex.DefaultVertexFormat (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** POSITION_TEX */
    public static final VertexFormat f_85817_ = new VertexFormat();
    /** POSITION_COLOR_TEX */
    public static final VertexFormat f_85818_ = new VertexFormat();
    /** POSITION_COLOR_NORMAL */
    public static final VertexFormat f_166851_ = new VertexFormat();
}
