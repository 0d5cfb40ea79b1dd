// Stand-in for the host's net.minecraft.world.flag.FeatureFlagRegistry (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { return allFlags; }
}
