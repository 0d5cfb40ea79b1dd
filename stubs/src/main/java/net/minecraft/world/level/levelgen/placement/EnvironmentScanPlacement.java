// Stand-in for the host's net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class EnvironmentScanPlacement extends PlacementModifier {
    private final Direction directionOfSearch;
    private final BlockPredicate targetCondition;
    private final int maxSteps;

    private EnvironmentScanPlacement(Direction directionOfSearch, BlockPredicate targetCondition, int maxSteps) {
        this.directionOfSearch = directionOfSearch;
        this.targetCondition = targetCondition;
        this.maxSteps = maxSteps;
    }

    /**
     * No allowed-search condition is kept here, whereas Minecraft's three-argument factory fills
     * it with an always-true predicate.
     */
    public static EnvironmentScanPlacement m_191653_(Direction directionOfSearch, BlockPredicate targetCondition, int maxSteps) {
        return new EnvironmentScanPlacement(directionOfSearch, targetCondition, maxSteps);
    }

    public Direction directionOfSearch() {
        return directionOfSearch;
    }

    public BlockPredicate targetCondition() {
        return targetCondition;
    }

    public int maxSteps() {
        return maxSteps;
    }
}
