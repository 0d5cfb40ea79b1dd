// Stand-in for the host's net.minecraft.data.recipes.RecipeBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, m_176493_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        ResourceLocation recipeId = new ResourceLocation(id);
        if (recipeId.equals(m_176493_(m_142372_()))) {
            // The message quotes the id as passed, where the host prints the parsed id with its
            // namespace.
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(output, recipeId);
    }

    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }
}
