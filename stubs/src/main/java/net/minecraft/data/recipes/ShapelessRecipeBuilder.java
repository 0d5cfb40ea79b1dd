// Stand-in for the host's net.minecraft.data.recipes.ShapelessRecipeBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126211_(item, 1);
    }

    public ShapelessRecipeBuilder m_126211_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(Ingredient.m_43929_(item));
        }
        return this;
    }

    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        // Passes the criteria on but builds no unlock advancement; vanilla adds a has_the_recipe
        // criterion, a parent and rewards, and its result also writes that advancement. Vanilla
        // writes a group when one is set, which this builder cannot take.
        output.accept(new Result(id, category, result, count, List.copyOf(ingredients), criteria));
    }

    public record Result(ResourceLocation id, RecipeCategory category, Item result, int count,
                         List<Ingredient> ingredients, Map<String, CriterionTriggerInstance> criteria) implements FinishedRecipe {
        @Override
        public ResourceLocation m_6445_() {
            return id;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shapeless");
            json.addProperty("category", FinishedRecipe.craftingCategory(category));
            JsonArray ingredientsJson = new JsonArray();
            ingredients.forEach(ingredient -> ingredientsJson.add(ingredient.toJson()));
            json.add("ingredients", ingredientsJson);
            json.add("result", FinishedRecipe.result(result, count));
            return json;
        }
    }
}
