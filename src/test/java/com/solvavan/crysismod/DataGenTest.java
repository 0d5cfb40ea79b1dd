/*
 * Runs the mod's data generation once into a temporary folder and checks the JSON it writes:
 * recipes, loot tables, block states, models, tags, an advancement and world generation features.
 * generate runs before every test. It first starts the shared game so the mod and its registries
 * are loaded, then has DatagenModLoader write into out. The tests only read from that folder, so
 * they do not depend on one another's order. One test also checks that every crysismod model or
 * texture named by a generated or shipped JSON file exists.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.data.loading.DatagenModLoader;

/** Job 35: data generation on the loaded mod writes its data as JSON under the output folder. */
class DataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        Game.get();
        DatagenModLoader.begin(out);
    }

    /**
     * Parses the file at path, relative to out, as a JSON object. A file that was not written
     * makes Files.readString throw, failing the test.
     */
    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /**
     * Flattens an array to strings. An object entry gives its "item" value, and any other entry
     * gives its own string, so [{"item":"a"}, "b"] becomes ["a", "b"].
     */
    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.isJsonObject() ? e.getAsJsonObject().get("item").getAsString() : e.getAsString()));
        return list;
    }

    @Test
    void dataModeWritesRecipesLootStatesModelsTagsAndWorldGen() throws IOException {
        JsonObject fibers = read("data/crysismod/recipes/nano_fibers.json");
        assertEquals("minecraft:crafting_shaped", fibers.get("type").getAsString());
        // The shaped recipe must keep these three rows exactly and yield two items.
        assertEquals(List.of(" x#", "x#x", "#x "), strings(fibers.getAsJsonArray("pattern")));
        assertEquals("crysismod:nano_catalyst", fibers.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals(2, fibers.getAsJsonObject("result").get("count").getAsInt());

        JsonObject loot = read("data/crysismod/loot_tables/blocks/buried_mysterious_fossil.json");
        assertEquals("minecraft:block", loot.get("type").getAsString());
        assertEquals(2, loot.getAsJsonArray("pools").size());

        JsonObject state = read("assets/crysismod/blockstates/buried_mysterious_fossil.json");
        // Six parts carry a facing condition and five a burried condition, matching the entries
        // the block state test reads.
        assertEquals(6 + 5, state.getAsJsonArray("multipart").size());

        assertTrue(Files.exists(out.resolve("assets/crysismod/models/item/nano_catalyst.json")));
        assertTrue(Files.exists(out.resolve("assets/crysismod/models/block/mysterious_fossil_block.json")));
        assertTrue(Files.exists(out.resolve("data/minecraft/tags/blocks/mineable/pickaxe.json")));
        assertTrue(Files.exists(out.resolve("data/crysismod/worldgen/configured_feature/mysterious_fossil_structure.json")));
        assertTrue(Files.exists(out.resolve("data/crysismod/worldgen/placed_feature/mysterious_fossil_placed.json")));
        // The recipe's unlock advancement must test for the catalyst through the criterion
        // has_nano_catalyst.
        JsonObject unlock = read("data/crysismod/advancements/recipes/misc/nano_fibers.json");
        assertEquals("crysismod:nano_catalyst", unlock.getAsJsonObject("criteria").getAsJsonObject("has_nano_catalyst")
                .getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsString());
    }

    /** The state providers' rotations and overlays; every model and texture that generated or shipped models name exists. */
    @Test
    void blockStatesTurnByFacingAndReferOnlyToModelsAndTexturesThatExist() throws Exception {
        // Maps each part's condition to its model plus x and y rotation, with a missing rotation
        // printed as 0. A facing part gives its facing value, and any other part gives "burried="
        // and its level; for example, the up part becomes "crysismod:block/mysterious_fossil 270
        // 0". A repeated condition would overwrite the earlier entry.
        Map<String, String> turns = new HashMap<>();
        for (JsonElement part : read("assets/crysismod/blockstates/buried_mysterious_fossil.json").getAsJsonArray("multipart")) {
            JsonObject apply = part.getAsJsonObject().getAsJsonObject("apply"), when = part.getAsJsonObject().getAsJsonObject("when");
            String condition = when.has("facing") ? when.get("facing").getAsString() : "burried=" + when.get("burried").getAsString();
            turns.put(condition, apply.get("model").getAsString() + " " + (apply.has("x") ? apply.get("x") : 0) + " " + (apply.has("y") ? apply.get("y") : 0));
        }
        assertEquals("crysismod:block/mysterious_fossil 270 0", turns.get("up"));
        assertEquals("crysismod:block/mysterious_fossil 90 0", turns.get("down"));
        assertEquals("crysismod:block/mysterious_fossil 0 180", turns.get("south"));
        assertEquals("crysismod:block/mysterious_fossil 0 270", turns.get("west"));
        assertEquals("crysismod:block/rubble_1 0 0", turns.get("burried=1"));
        assertEquals("crysismod:block/rubble_5 0 0", turns.get("burried=5"));

        JsonObject fossil = read("assets/crysismod/blockstates/mysterious_fossil.json").getAsJsonObject("variants");
        // The variants file must rotate the waterlogged east variant by 90 on y. The pillar turns
        // on y for axis x and on x for axis z, and has no x rotation for axis y.
        assertEquals(90, fossil.getAsJsonObject("facing=east,waterlogged=true").get("y").getAsInt());
        JsonObject pillar = read("assets/crysismod/blockstates/mysterious_fossil_block.json").getAsJsonObject("variants");
        assertEquals(90, pillar.getAsJsonObject("axis=x").get("y").getAsInt());
        assertEquals(90, pillar.getAsJsonObject("axis=z").get("x").getAsInt());
        assertFalse(pillar.getAsJsonObject("axis=y").has("x"));

        List<Path> files = new ArrayList<>();
        // Scans the generated assets together with the models shipped on the test class path.
        for (Path root : List.of(out.resolve("assets"), Path.of(getClass().getClassLoader().getResource("assets/crysismod/models").toURI()))) {
            try (Stream<Path> walk = Files.walk(root)) {
                walk.filter(f -> f.toString().endsWith(".json")).forEach(files::add);
            }
        }
        for (Path file : files) {
            String text = Files.readString(file);
            // Splitting on quote marks turns every quoted string into a piece, and each piece
            // beginning with crysismod: is treated as a reference.
            for (String ref : text.split("\"")) {
                if (!ref.startsWith("crysismod:")) continue;
                String path = ref.substring("crysismod:".length());
                // A reference counts as a model only when the file has it right after "model": or
                // "parent": with exactly one space. Anything else is taken as a texture. So
                // "parent": "crysismod:block/rubble_1" must resolve to models/block/rubble_1.json,
                // while a layer value becomes a .png under textures.
                boolean model = text.contains("\"model\": \"" + ref) || text.contains("\"parent\": \"" + ref);
                String resource = "assets/crysismod/" + (model ? "models/" + path + ".json" : "textures/" + path + ".png");
                // A reference passes when the resource was either generated into out or ships on
                // the class path.
                assertTrue(Files.exists(out.resolve(resource)) || getClass().getClassLoader().getResource(resource) != null,
                        file.getFileName() + " refers to missing " + resource);
            }
        }
    }

    @Test
    void recipesAndLootFollowTheProvidersRules() throws IOException {
        JsonObject smelting = read("data/crysismod/recipes/nano_catalyst_from_smelting_mysterious_fossil_block.json");
        JsonObject blasting = read("data/crysismod/recipes/nano_catalyst_from_blasting_mysterious_fossil_block.json");
        // Smelting takes 200 ticks and blasting 100, and both produce the catalyst.
        assertEquals("minecraft:smelting", smelting.get("type").getAsString());
        assertEquals(200, smelting.get("cookingtime").getAsInt());
        assertEquals(100, blasting.get("cookingtime").getAsInt());
        assertEquals("crysismod:nano_catalyst", blasting.get("result").getAsString());

        // Ingredient lists are compared in order with duplicates kept, so a second nano_fibers
        // must appear twice.
        List<String> twoB = strings(read("data/crysismod/recipes/nanosuit_2b_boots.json").getAsJsonArray("ingredients"));
        assertEquals(List.of("minecraft:leather_boots", "crysismod:nano_fibers", "crysismod:nano_fibers"), twoB);
        List<String> suit2 = strings(read("data/crysismod/recipes/nanosuit_2_helmet.json").getAsJsonArray("ingredients"));
        assertEquals(List.of("crysismod:nanosuit_1_helmet", "crysismod:nanosuit_kpa_helmet", "crysismod:nanosuit_2b_helmet",
                "crysismod:nanosuit_remastered_helmet"), suit2);

        JsonArray pools = read("data/crysismod/loot_tables/blocks/buried_mysterious_fossil.json").getAsJsonArray("pools");
        // The first pool drops the fossil only at burried level 1. The second pool, with no
        // condition, drops cobblestone.
        JsonObject fossilPool = pools.get(0).getAsJsonObject();
        assertEquals("1", fossilPool.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties").get("burried").getAsString());
        assertEquals("crysismod:mysterious_fossil", fossilPool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertFalse(pools.get(1).getAsJsonObject().has("conditions"));
        assertEquals("minecraft:cobblestone", pools.get(1).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        // The plain block's single pool must carry a survives_explosion condition.
        JsonObject single = read("data/crysismod/loot_tables/blocks/mysterious_fossil_block.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("minecraft:survives_explosion", single.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());
    }

    @Test
    void tagsAndWorldGenComeFromTheGeneratorAndBootstraps() throws IOException {
        // The mod's two fossil blocks must be the only values in features_cannot_replace.
        assertEquals(List.of("crysismod:mysterious_fossil", "crysismod:mysterious_fossil_block"),
                strings(read("data/minecraft/tags/blocks/features_cannot_replace.json").getAsJsonArray("values")));
        assertEquals(3, read("data/minecraft/tags/blocks/needs_stone_tool.json").getAsJsonArray("values").size());
        // The netherite tag file must still be written, even with an empty value list.
        assertEquals(0, read("data/forge/tags/blocks/needs_netherite_tool.json").getAsJsonArray("values").size());

        JsonObject simple = read("data/crysismod/worldgen/configured_feature/mysterious_fossil.json");
        assertEquals("minecraft:simple_block", simple.get("type").getAsString());
        // The simple block feature chooses among six entries, and the first is the buried fossil
        // at burried level 5.
        JsonArray states = simple.getAsJsonObject("config").getAsJsonObject("to_place").getAsJsonArray("entries");
        assertEquals(6, states.size());
        JsonObject first = states.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals("crysismod:buried_mysterious_fossil", first.get("Name").getAsString());
        assertEquals("5", first.getAsJsonObject("Properties").get("burried").getAsString());

        JsonObject structure = read("data/crysismod/worldgen/configured_feature/mysterious_fossil_structure.json").getAsJsonObject("config");
        assertEquals("minecraft:fossil_rot", structure.get("fossil_processors").getAsString());
        assertEquals(4, structure.get("max_empty_corners_allowed").getAsInt());

        JsonObject placed = read("data/crysismod/worldgen/placed_feature/mysterious_fossil_placed.json");
        assertEquals("crysismod:mysterious_fossil", placed.get("feature").getAsString());
        // Placement modifiers are checked by position, so reordering them breaks the checks at
        // index 0 (count 15) and index 3 (max_steps 8).
        JsonArray placement = placed.getAsJsonArray("placement");
        assertEquals(15, placement.get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals(8, placement.get(3).getAsJsonObject().get("max_steps").getAsInt());
        assertNotNull(read("data/crysismod/worldgen/placed_feature/mysterious_fossil_structure_placed.json").get("placement"));
    }
}
