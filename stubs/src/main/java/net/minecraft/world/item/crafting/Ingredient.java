// Stand-in for the host's net.minecraft.world.item.crafting.Ingredient (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class Ingredient {
    private final Item item;

    private Ingredient(Item item) {
        this.item = item;
    }

    /** Stand-in: every caller passes one item. */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items[0].m_5456_());
    }

    /** Stand-in: {"item": id} in recipe files. */
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
        return json;
    }
}
