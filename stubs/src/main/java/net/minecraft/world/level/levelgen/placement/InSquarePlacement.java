// Stand-in for the host's net.minecraft.world.level.levelgen.placement.InSquarePlacement (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
    }

    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
