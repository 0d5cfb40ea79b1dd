// Stand-in for the host's net.minecraft.data.recipes.RecipeCategory (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

public enum RecipeCategory { COMBAT, MISC;
}
