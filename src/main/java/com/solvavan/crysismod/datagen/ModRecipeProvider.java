/*
 * Generates the mod's recipe data. The overridden entry point stores the recipe consumer in a
 * field, then builds several groups of recipes: a shaped recipe for nano fibers, smelting and
 * blasting recipes for two fossil blocks, sixteen shapeless upgrades that turn one base item plus
 * a per-suit number of nano fibers into a nanosuit piece, and four shapeless recipes that merge
 * the four earlier pieces for each slot. Every helper writes through that stored consumer, so the
 * entry point must assign it before any helper runs.
 */
package com.solvavan.crysismod.datagen;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.item.ModItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Holds the consumer passed to the entry point. It is null until that method runs, and every
     * helper below reads it instead of taking it as a parameter.
     */
    Consumer<FinishedRecipe> writer;

    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * Built when the class loads by calling get() on two block registry objects, so this class
     * must not be loaded before those blocks exist. Each entry yields its own smelting recipe and
     * its own blasting recipe.
     */
    public static final List<ItemLike> MYSTERIOUS_SMELTABLES = List.of(ModBlocks.MYSTERIOUS_FOSSIL.get(), ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get());

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // Assigned first because every following helper hands this field to its builder.
        this.writer = writer;
        nanoFibers();

        // With two inputs this yields four recipes: smelting at 200 ticks and blasting at 100,
        // each giving the catalyst and 0.5 experience.
        oreSmeltingAndBlasting(MYSTERIOUS_SMELTABLES, RecipeCategory.MISC, ModItems.NANO_CATALYST.get(), 0.5f, "mysterious fossil");

        // Each group of four costs the same number of fibers per piece: 6, 2, 4 and 6 for the four
        // suits here, always combined with exactly one base item.
        nanosuitRecipe(Items.f_42468_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_1_HELMET.get(), 6);
        nanosuitRecipe(Items.f_42469_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_1_CHESTPLATE.get(), 6);
        nanosuitRecipe(Items.f_42470_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_1_LEGGINGS.get(), 6);
        nanosuitRecipe(Items.f_42471_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_1_BOOTS.get(), 6);

        nanosuitRecipe(Items.f_42407_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_2B_HELMET.get(), 2);
        nanosuitRecipe(Items.f_42408_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_2B_CHESTPLATE.get(), 2);
        nanosuitRecipe(Items.f_42462_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_2B_LEGGINGS.get(), 2);
        nanosuitRecipe(Items.f_42463_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_2B_BOOTS.get(), 2);


        nanosuitRecipe(Items.f_42476_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_KPA_HELMET.get(), 4);
        nanosuitRecipe(Items.f_42477_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_KPA_CHESTPLATE.get(), 4);
        nanosuitRecipe(Items.f_42478_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_KPA_LEGGINGS.get(), 4);
        nanosuitRecipe(Items.f_42479_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_KPA_BOOTS.get(), 4);

        nanosuitRecipe(Items.f_42472_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_REMASTERED_HELMET.get(), 6);
        nanosuitRecipe(Items.f_42473_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_REMASTERED_CHESTPLATE.get(), 6);
        nanosuitRecipe(Items.f_42474_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_REMASTERED_LEGGINGS.get(), 6);
        nanosuitRecipe(Items.f_42475_, ModItems.NANO_FIBERS.get(), ModItems.NANOSUIT_REMASTERED_BOOTS.get(), 6);

        // The merged recipes use pieces produced by the sixteen upgrades above as their
        // ingredients.
        nanosuit2Recipes();
    }


    /**
     * Passes the shared writer to both cooking helpers with fixed times, so blasting takes half as
     * long as smelting (100 versus 200).
     */
    protected void oreSmeltingAndBlasting(List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, String group) {
        OreSmelting(writer, ingredients, category, result, experience, 200, group);
        OreBlasting(writer, ingredients, category, result, experience, 100, group);
    }

    protected static void OreSmelting(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        OreCooking(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    protected static void OreBlasting(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        OreCooking(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Emits one recipe per ingredient. The id joins the crysismod namespace, the result, the
     * serializer-specific suffix and the ingredient, so the suffix keeps the smelting and blasting
     * entries for the same input apart.
     */
    protected static void OreCooking(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "crysismod:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }

    /**
     * Builds a shapeless recipe from one startItem plus catalystCount copies of the catalyst; for
     * example, a first-suit helmet takes one base item and 6 nano fibers. Only the catalyst, not
     * the start item, goes to the m_176602_/m_125977_ pair.
     */
    public void nanosuitRecipe(ItemLike startItem, ItemLike catalyst, ItemLike result, int catalystCount) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, result)
                .m_126209_(startItem)
                .m_126211_(catalyst, catalystCount)
                .m_126132_(m_176602_(catalyst), m_125977_(catalyst))
                .m_176498_(writer);
    }

    public void nanosuit2Recipes() {
        nanosuit2Recipe(ModItems.NANOSUIT_2_HELMET.get(), ModItems.NANOSUIT_1_HELMET.get(), ModItems.NANOSUIT_KPA_HELMET.get(), ModItems.NANOSUIT_2B_HELMET.get(), ModItems.NANOSUIT_REMASTERED_HELMET.get());
        nanosuit2Recipe(ModItems.NANOSUIT_2_CHESTPLATE.get(), ModItems.NANOSUIT_1_CHESTPLATE.get(), ModItems.NANOSUIT_KPA_CHESTPLATE.get(), ModItems.NANOSUIT_2B_CHESTPLATE.get(), ModItems.NANOSUIT_REMASTERED_CHESTPLATE.get());
        nanosuit2Recipe(ModItems.NANOSUIT_2_LEGGINGS.get(), ModItems.NANOSUIT_1_LEGGINGS.get(), ModItems.NANOSUIT_KPA_LEGGINGS.get(), ModItems.NANOSUIT_2B_LEGGINGS.get(), ModItems.NANOSUIT_REMASTERED_LEGGINGS.get());
        nanosuit2Recipe(ModItems.NANOSUIT_2_BOOTS.get(), ModItems.NANOSUIT_1_BOOTS.get(), ModItems.NANOSUIT_KPA_BOOTS.get(), ModItems.NANOSUIT_2B_BOOTS.get(), ModItems.NANOSUIT_REMASTERED_BOOTS.get());
    }

    /**
     * Adds each vararg item exactly once, so each call in nanosuit2Recipes makes a four-ingredient
     * recipe. Each item also gets its own m_176602_/m_125977_ pair, unlike the single pair in
     * nanosuitRecipe.
     */
    public void nanosuit2Recipe(ItemLike result, ItemLike... ingredients) {
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, result);
        for(ItemLike item : ingredients) {
            builder.m_126132_(m_176602_(item), m_125977_(item));
            builder.m_126209_(item);
        }
        builder.m_176498_(writer);
    }

    /**
     * Produces 2 nano fibers from 3 catalysts ('#') and 4 of the item bound to 'x'. The three
     * strings hold seven filled cells and two blanks.
     */
    public void nanoFibers() {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.NANO_FIBERS.get(), 2)
                .m_126130_(" x#")
                .m_126130_("x#x")
                .m_126130_("#x ")
                .m_126127_('#', ModItems.NANO_CATALYST.get())
                .m_126127_('x', Items.f_42454_)
                .m_126132_(m_176602_(ModItems.NANO_CATALYST.get()), m_125977_(ModItems.NANO_CATALYST.get()))
                .m_176498_(writer);
    }
}
