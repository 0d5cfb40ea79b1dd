// Stand-in for the host's net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FossilFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.ForgeRegistries;

/** Writes the entries the builder's bootstraps register, those of the given mods, to data/<ns>/<registry path>/<path>.json. */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // The lookup this future yields is ignored here. Forge encodes entries through RegistryOps
        // built on that lookup.
        return registries.thenCompose(provider -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builder.build().forEach((registry, entries) -> {
                // For a registry outside the minecraft namespace, Forge prefixes the folder with
                // the registry's namespace. This stub uses the registry path alone for every
                // registry.
                PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, registry.m_135782_().m_135815_());
                entries.forEach((key, value) -> {
                    if (modIds.contains(key.m_135782_().m_135827_()))
                        writes.add(DataProvider.m_253162_(cache, encode(value), paths.m_245731_(key.m_135782_())));
                });
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }

    /** The JSON of a world-gen object, as the host's codecs write it. */
    private static JsonElement encode(Object value) {
        // Only the types tested below are written, and any other value throws. Forge instead
        // encodes any value through its registry's codec.
        if (value instanceof Holder.Reference<?> holder) return new JsonPrimitive(holder.m_205785_().m_135782_().toString());
        if (value instanceof ConstantInt constant) return new JsonPrimitive(constant.m_214085_(null));
        if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(encode(element)));
            return array;
        }
        JsonObject json = new JsonObject();
        if (value instanceof ConfiguredFeature<?, ?> feature) {
            json.addProperty("type", feature.feature().registryName.toString());
            json.add("config", encode(feature.config()));
        } else if (value instanceof SimpleBlockConfiguration config) {
            json.add("to_place", encode(config.toPlace()));
        } else if (value instanceof WeightedStateProvider provider) {
            json.addProperty("type", "minecraft:weighted_state_provider");
            JsonArray entries = new JsonArray();
            for (Map.Entry<BlockState, Integer> entry : provider.weightedList().entries()) {
                JsonObject weighted = new JsonObject();
                weighted.add("data", encode(entry.getKey()));
                weighted.addProperty("weight", entry.getValue());
                entries.add(weighted);
            }
            json.add("entries", entries);
        } else if (value instanceof BlockState state) {
            json.addProperty("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
            JsonObject properties = new JsonObject();
            state.m_61148_().forEach((property, v) -> properties.addProperty(property.m_61708_(), valueName(property, v)));
            if (properties.size() > 0) json.add("Properties", properties);
        } else if (value instanceof FossilFeatureConfiguration config) {
            json.add("fossil_structures", strings(config.fossilStructures()));
            json.add("overlay_structures", strings(config.overlayStructures()));
            json.add("fossil_processors", encode(config.fossilProcessors()));
            json.add("overlay_processors", encode(config.overlayProcessors()));
            json.addProperty("max_empty_corners_allowed", config.maxEmptyCornersAllowed());
        } else if (value instanceof PlacedFeature placed) {
            json.add("feature", encode(placed.feature()));
            json.add("placement", encode(placed.placement()));
        } else if (value instanceof CountPlacement count) {
            json.addProperty("type", "minecraft:count");
            json.add("count", encode(count.count()));
        } else if (value instanceof InSquarePlacement) {
            json.addProperty("type", "minecraft:in_square");
        } else if (value instanceof BiomeFilter) {
            json.addProperty("type", "minecraft:biome");
        } else if (value instanceof RarityFilter rarity) {
            json.addProperty("type", "minecraft:rarity_filter");
            json.addProperty("chance", rarity.chance());
        } else if (value instanceof HeightRangePlacement range) {
            json.addProperty("type", "minecraft:height_range");
            JsonObject height = new JsonObject();
            // The height is always written as uniform here, whatever its provider is. Forge's
            // codec writes the provider's own type, such as trapezoid.
            height.addProperty("type", "minecraft:uniform");
            height.add("min_inclusive", encode(range.minInclusive()));
            height.add("max_inclusive", encode(range.maxInclusive()));
            json.add("height", height);
        } else if (value instanceof EnvironmentScanPlacement scan) {
            json.addProperty("type", "minecraft:environment_scan");
            json.addProperty("direction_of_search", scan.directionOfSearch().m_122433_());
            json.add("target_condition", encode(scan.targetCondition()));
            json.addProperty("max_steps", scan.maxSteps());
        } else if (value instanceof RandomOffsetPlacement offset) {
            json.addProperty("type", "minecraft:random_offset");
            json.add("xz_spread", encode(offset.xzSpread()));
            json.add("y_spread", encode(offset.ySpread()));
        } else if (value instanceof VerticalAnchor.AboveBottom anchor) {
            json.addProperty("above_bottom", anchor.offset());
        } else if (value instanceof VerticalAnchor.BelowTop anchor) {
            json.addProperty("below_top", anchor.offset());
        } else if (value instanceof BlockPredicate.AllOf all) {
            json.addProperty("type", "minecraft:all_of");
            json.add("predicates", encode(all.predicates()));
        } else if (value instanceof BlockPredicate.AnyOf any) {
            json.addProperty("type", "minecraft:any_of");
            json.add("predicates", encode(any.predicates()));
        } else if (value instanceof BlockPredicate.Not not) {
            json.addProperty("type", "minecraft:not");
            json.add("predicate", encode(not.predicate()));
        } else if (value instanceof BlockPredicate.MatchingBlockTag tag) {
            json.addProperty("type", "minecraft:matching_block_tag");
            json.addProperty("tag", tag.tag().f_203868_().toString());
        } else if (value instanceof BlockPredicate.Solid solid) {
            json.addProperty("type", "minecraft:solid");
            JsonArray offset = new JsonArray();
            offset.add(solid.offset().m_123341_());
            offset.add(solid.offset().m_123342_());
            offset.add(solid.offset().m_123343_());
            json.add("offset", offset);
        } else {
            throw new IllegalArgumentException("No data output for " + value);
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    private static JsonArray strings(List<?> values) {
        JsonArray array = new JsonArray();
        values.forEach(v -> array.add(v.toString()));
        return array;
    }
}
