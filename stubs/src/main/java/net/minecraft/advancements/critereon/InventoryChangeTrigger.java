// Stand-in for the host's net.minecraft.advancements.critereon.InventoryChangeTrigger (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A criterion holds only its items, whereas Minecraft's trigger instance also carries player and
 * slot predicates, which hasItems leaves empty.
 */
public class InventoryChangeTrigger {
    /** Met when the inventory holds each of the items. */
    public record TriggerInstance(List<Item> items) implements CriterionTriggerInstance {
        public static TriggerInstance m_43199_(ItemLike... items) {
            return new TriggerInstance(Stream.of(items).map(ItemLike::m_5456_).toList());
        }

        @Override
        public JsonObject toJson() {
            JsonArray predicates = new JsonArray();
            for (Item item : items) {
                JsonArray ids = new JsonArray();
                ids.add(ForgeRegistries.ITEMS.getKey(item).toString());
                JsonObject predicate = new JsonObject();
                predicate.add("items", ids);
                predicates.add(predicate);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            json.add("conditions", conditions);
            return json;
        }
    }
}
