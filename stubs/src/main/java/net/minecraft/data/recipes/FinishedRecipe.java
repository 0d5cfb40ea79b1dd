// Stand-in for the host's net.minecraft.data.recipes.FinishedRecipe (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    ResourceLocation m_6445_();

    /** Stand-in: the recipe file's JSON. */
    JsonObject toJson();

    /** Stand-in: the recipe book category of a crafting recipe. */
    static String craftingCategory(RecipeCategory category) {
        return switch (category) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }

    /** Stand-in: {"item": id, "count": n}, the count left out when it is 1. */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}
