// Stand-in for the host's net.minecraft.data.recipes.SimpleCookingRecipeBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime,
                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        this.category = category;
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
                                                       int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public SimpleCookingRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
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
        // Builds no unlock advancement from the criteria, unlike vanilla, whose result also
        // carries and writes one.
        output.accept(new Result(id, category, group, ingredient, result, experience, cookingTime, serializer, criteria));
    }

    public record Result(ResourceLocation id, RecipeCategory category, @Nullable String group, Ingredient ingredient, Item result,
                         float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer,
                         Map<String, CriterionTriggerInstance> criteria) implements FinishedRecipe {
        @Override
        public ResourceLocation m_6445_() {
            return id;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", serializer.toString());
            if (group != null && !group.isEmpty()) json.addProperty("group", group);
            // Chooses blocks for block items and misc otherwise, whatever the serializer; vanilla
            // gives food to edible smelting results and to every smoking and campfire recipe.
            json.addProperty("category", result instanceof BlockItem ? "blocks" : "misc");
            json.add("ingredient", ingredient.toJson());
            json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
            return json;
        }
    }
}
