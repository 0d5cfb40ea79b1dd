// Stand-in for the host's net.minecraft.world.entity.MoverType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
