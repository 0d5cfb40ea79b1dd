// Stand-in for the host's net.minecraft.advancements.critereon.InventoryChangeTrigger (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.advancements.critereon;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    /** Met when the inventory holds each of the items. */
    public record TriggerInstance(List<Item> items) implements CriterionTriggerInstance {
        public static TriggerInstance m_43199_(ItemLike... items) {
            return new TriggerInstance(Stream.of(items).map(ItemLike::m_5456_).toList());
        }
    }
}
