// Stand-in for the host's net.minecraft.world.level.levelgen.placement.HeightRangePlacement (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /**
     * The two anchors are kept directly here, whereas Minecraft wraps them in a uniform height
     * provider.
     */
    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }

    public VerticalAnchor minInclusive() {
        return minInclusive;
    }

    public VerticalAnchor maxInclusive() {
        return maxInclusive;
    }
}
