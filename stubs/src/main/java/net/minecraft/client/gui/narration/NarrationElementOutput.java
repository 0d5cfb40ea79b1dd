// Stand-in for the host's net.minecraft.client.gui.narration.NarrationElementOutput (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui.narration;

/** Where a widget puts its narration; nothing is narrated here. */
public interface NarrationElementOutput {
}
