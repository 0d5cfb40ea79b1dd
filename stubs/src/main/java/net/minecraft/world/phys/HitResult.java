// Stand-in for the host's net.minecraft.world.phys.HitResult (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.phys;

public abstract class HitResult {
}
