// Stand-in for the host's net.minecraft.data.recipes.FinishedRecipe (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    ResourceLocation m_6445_();

    /** Stand-in: the recipe file's JSON. */
    JsonObject toJson();

    RecipeCategory category();

    /** The builder's unlockedBy criteria; any one of them, or having the recipe, unlocks it. */
    Map<String, CriterionTriggerInstance> criteria();

    /** Stand-in: the advancement that unlocks the recipe in the recipe book. */
    default JsonObject advancementJson() {
        JsonObject criteriaJson = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria().forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.toJson());
            anyOf.add(name);
        });
        JsonObject recipeConditions = new JsonObject();
        recipeConditions.addProperty("recipe", m_6445_().toString());
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        hasTheRecipe.add("conditions", recipeConditions);
        criteriaJson.add("has_the_recipe", hasTheRecipe);
        anyOf.add("has_the_recipe");
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(m_6445_().toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        json.add("criteria", criteriaJson);
        json.add("requirements", requirements);
        json.add("rewards", rewards);
        return json;
    }

    /** Stand-in: the recipe book category of a crafting recipe. */
    static String craftingCategory(RecipeCategory category) {
        return category == RecipeCategory.COMBAT ? "equipment" : "misc";
    }

    /** Stand-in: {"item": id, "count": n}, the count left out when it is 1. */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
