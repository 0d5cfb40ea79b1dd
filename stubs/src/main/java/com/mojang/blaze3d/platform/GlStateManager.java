// Stand-in for the host's com.mojang.blaze3d.platform.GlStateManager (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.platform;

/** No GL here: state calls do nothing. */
public class GlStateManager {
    public static void _disableCull() {
    }

    public static void _enableCull() {
    }
}
