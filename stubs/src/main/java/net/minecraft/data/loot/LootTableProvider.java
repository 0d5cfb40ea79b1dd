// Stand-in for the host's net.minecraft.data.loot.LootTableProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;
    /** The tables the last run built, by id. */
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        tables.clear();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                if (tables.putIfAbsent(id, builder.m_79165_(entry.paramSet()).m_79167_()) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        // Stops at the first missing id, where the host gathers every missing table with its other
        // validation problems, logs them and then fails.
        for (ResourceLocation required : requiredTables) {
            if (!tables.containsKey(required)) {
                throw new IllegalStateException("Missing built-in table: " + required);
            }
        }
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        return CompletableFuture.allOf(tables.entrySet().stream()
                .map(e -> DataProvider.m_253162_(cache, toJson(e.getKey(), e.getValue()), paths.m_245731_(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    /**
     * Hand-built JSON: rolls must be a ConstantValue and each entry a LootItem, else a
     * ClassCastException, and bonus_rolls is always 0, where the host serializes any loot table
     * through its own serializers.
     */
    private static JsonObject toJson(ResourceLocation id, LootTable table) {
        JsonObject json = new JsonObject();
        json.addProperty("type", table.paramSet().name);
        JsonArray pools = new JsonArray();
        for (LootPool pool : table.pools()) {
            JsonObject poolJson = new JsonObject();
            poolJson.addProperty("rolls", ((ConstantValue) pool.rolls()).value());
            poolJson.addProperty("bonus_rolls", 0.0F);
            JsonArray entries = new JsonArray();
            pool.entries().forEach(entry -> {
                JsonObject entryJson = new JsonObject();
                entryJson.addProperty("type", "minecraft:item");
                entryJson.addProperty("name", ForgeRegistries.ITEMS.getKey(((LootItem) entry).item()).toString());
                entries.add(entryJson);
            });
            poolJson.add("entries", entries);
            JsonArray conditions = new JsonArray();
            pool.conditions().forEach(condition -> conditions.add(toJson(condition)));
            if (!conditions.isEmpty()) poolJson.add("conditions", conditions);
            pools.add(poolJson);
        }
        json.add("pools", pools);
        json.addProperty("random_sequence", id.toString());
        return json;
    }

    private static JsonObject toJson(LootItemCondition condition) {
        JsonObject json = new JsonObject();
        if (condition instanceof ExplosionCondition) {
            json.addProperty("condition", "minecraft:survives_explosion");
        } else {
            // Any condition other than the two handled here fails this cast, where the host
            // serializes any condition type.
            LootItemBlockStatePropertyCondition state = (LootItemBlockStatePropertyCondition) condition;
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(state.block()).toString());
            JsonObject properties = new JsonObject();
            state.properties().properties().forEach(properties::addProperty);
            json.add("properties", properties);
        }
        return json;
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    public static record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
