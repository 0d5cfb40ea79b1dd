// Stand-in for the host's net.minecraft.world.level.levelgen.placement.CountPlacement (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier {
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }

    public IntProvider count() {
        return count;
    }
}
