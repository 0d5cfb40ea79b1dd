// Stand-in for the host's net.minecraft.client.sounds.SoundManager (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.sounds;

/** No sound engine here: the client's sound manager plays nothing. */
public class SoundManager {
}
