// Stand-in for the host's net.minecraft.world.item.crafting.RecipeSerializer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = named("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = named("blasting");

    private static <T extends Recipe<?>> RecipeSerializer<T> named(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return new RecipeSerializer<>() {
            @Override
            public String toString() {
                return id.toString();
            }
        };
    }
}
