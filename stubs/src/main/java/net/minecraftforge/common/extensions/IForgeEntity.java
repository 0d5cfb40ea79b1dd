// Stand-in for the host's net.minecraftforge.common.extensions.IForgeEntity (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.extensions;

public interface IForgeEntity {
    default boolean shouldRiderSit() {
        return true;
    }
}
