// Stand-in for the host's net.minecraftforge.client.model.generators.VariantBlockStateBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    /** The models of each state, in the order of the block's possible states. */
    private final Map<BlockState, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            // Forge's builder throws when a state already has models, so a second forAllStates
            // fails there. This stub's put silently replaces the earlier models.
            models.put(state, mapper.apply(state));
        }
        return this;
    }

    @Override
    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((state, configured) -> variants.add(state.m_61148_().entrySet().stream()
                .map(e -> e.getKey().m_61708_() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(",")),
                ConfiguredModel.toJson(configured)));
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    @SuppressWarnings("unchecked")
    static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }
}
