// Stand-in for the host's com.mojang.blaze3d.platform.Lighting (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.platform;

/** No GL here: lighting setup does nothing. */
public class Lighting {
    /** setupForFlatItems */
    public static void m_84930_() {
    }

    /** setupFor3DItems */
    public static void m_84931_() {
    }
}
