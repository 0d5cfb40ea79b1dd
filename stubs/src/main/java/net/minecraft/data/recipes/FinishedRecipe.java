// Stand-in for the host's net.minecraft.data.recipes.FinishedRecipe (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation m_6445_();
}
