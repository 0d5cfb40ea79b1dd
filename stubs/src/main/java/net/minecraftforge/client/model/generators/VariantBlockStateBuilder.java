// Stand-in for the host's net.minecraftforge.client.model.generators.VariantBlockStateBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    /** The models of each state, in the order of the block's possible states. */
    private final Map<BlockState, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            models.put(state, mapper.apply(state));
        }
        return this;
    }
}
