// Stand-in for the host's net.minecraft.world.flag.FeatureFlagSet (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    FeatureFlagSet() {
    }
}
