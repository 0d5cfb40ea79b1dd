// Stand-in for the host's net.minecraft.world.level.levelgen.placement.BiomeFilter (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
    }

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
