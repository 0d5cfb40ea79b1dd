// Stand-in for the host's net.minecraft.core.HolderLookup (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

public interface HolderLookup<T> extends net.minecraft.core.HolderGetter<T> {
    public interface Provider {
    }
}
