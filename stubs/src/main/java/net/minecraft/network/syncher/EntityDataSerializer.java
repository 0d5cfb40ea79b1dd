// Stand-in for the host's net.minecraft.network.syncher.EntityDataSerializer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
