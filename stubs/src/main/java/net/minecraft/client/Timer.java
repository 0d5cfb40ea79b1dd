// Stand-in for the host's net.minecraft.client.Timer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

/** The fraction of a tick left over, as the host sets it each frame. */
public class Timer {
    /** partialTick */
    public float f_92518_;
}
