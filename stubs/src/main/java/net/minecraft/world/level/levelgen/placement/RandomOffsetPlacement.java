// Stand-in for the host's net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class RandomOffsetPlacement extends PlacementModifier {
    private final IntProvider xzSpread;
    private final IntProvider ySpread;

    private RandomOffsetPlacement(IntProvider xzSpread, IntProvider ySpread) {
        this.xzSpread = xzSpread;
        this.ySpread = ySpread;
    }

    public static RandomOffsetPlacement m_191877_(IntProvider ySpread) {
        return new RandomOffsetPlacement(ConstantInt.m_146483_(0), ySpread);
    }

    public IntProvider xzSpread() {
        return xzSpread;
    }

    public IntProvider ySpread() {
        return ySpread;
    }
}
