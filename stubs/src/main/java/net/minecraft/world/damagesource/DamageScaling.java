// Stand-in for the host's net.minecraft.world.damagesource.DamageScaling (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    WHEN_CAUSED_BY_LIVING_NON_PLAYER, ALWAYS
}
