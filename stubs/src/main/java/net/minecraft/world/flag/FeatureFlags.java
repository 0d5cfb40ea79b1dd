// Stand-in for the host's net.minecraft.world.flag.FeatureFlags (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
