// Stand-in for the host's net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class MultiPartBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    private final List<PartBuilder> parts = new ArrayList<>();

    MultiPartBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public ConfiguredModel.Builder<PartBuilder> part() {
        return new ConfiguredModel.Builder<>(PartBuilder::new);
    }

    @Override
    public JsonObject toJson() {
        JsonArray array = new JsonArray();
        for (PartBuilder part : parts) {
            JsonObject json = new JsonObject();
            json.add("apply", ConfiguredModel.toJson(part.models));
            JsonObject when = new JsonObject();
            part.conditions.forEach((property, values) -> when.addProperty(property.m_61708_(), values.stream()
                    .map(value -> VariantBlockStateBuilder.valueName(property, value)).collect(Collectors.joining("|"))));
            if (!part.conditions.isEmpty()) json.add("when", when);
            array.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("multipart", array);
        return json;
    }

    public class PartBuilder {
        public final ConfiguredModel[] models;
        /** Property values the state must have for this part to apply; values of one property are alternatives. */
        public final Map<Property<?>, List<Comparable<?>>> conditions = new LinkedHashMap<>();

        PartBuilder(ConfiguredModel[] models) {
            this.models = models;
        }

        @SafeVarargs
        public final <T extends Comparable<T>> PartBuilder condition(Property<T> property, T... values) {
            if (!owner.m_49965_().m_61092_().contains(property)) {
                throw new IllegalArgumentException("Property " + property + " is not valid for the block " + owner);
            }
            // Forge also rejects an empty value list, but this stub accepts one, and toJson then
            // writes an empty string as that property's value.
            if (conditions.putIfAbsent(property, List.of(values)) != null) {
                throw new IllegalArgumentException("Cannot set condition for property \"" + property.m_61708_() + "\" more than once");
            }
            return this;
        }

        public MultiPartBlockStateBuilder end() {
            parts.add(this);
            return MultiPartBlockStateBuilder.this;
        }
    }
}
