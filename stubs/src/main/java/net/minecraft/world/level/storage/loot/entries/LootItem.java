// Stand-in for the host's net.minecraft.world.level.storage.loot.entries.LootItem (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    private LootItem(Item item) {
        this.item = item;
    }

    public static LootPoolEntryContainer.Builder<?> m_79579_(ItemLike item) {
        return new Builder(item.m_5456_());
    }

    public Item item() {
        return item;
    }

    /**
     * This builder carries only the item, whereas Minecraft's also takes a weight, a quality,
     * conditions and functions.
     */
    private static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return new LootItem(item);
        }
    }
}
