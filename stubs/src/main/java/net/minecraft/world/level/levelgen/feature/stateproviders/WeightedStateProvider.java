// Stand-in for the host's net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) {
        this.weightedList = weightedList;
    }

    public SimpleWeightedRandomList<BlockState> weightedList() {
        return weightedList;
    }
}
