// Stand-in for the host's net.minecraft.data.loot.BlockLootSubProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * enabledFeatures is ignored, so no block is skipped as disabled, unlike the host.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    /** The blocks that must each have a table once m_245660_ has run. */
    protected Iterable<Block> getKnownBlocks() {
        // Throws here, where Forge's version returns every block in the block registry.
        throw new UnsupportedOperationException("getKnownBlocks must be overridden to list the mod's blocks");
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            // A block with the empty table, or sharing an earlier block's table, throws here as
            // missing; the host skips both.
            LootTable.Builder table = map.remove(id);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + id + "' for '" + block + "'");
            }
            output.accept(id, table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    protected void m_245724_(Block block) {
        m_247577_(block, m_246108_(block));
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(block.m_60589_(), table);
    }

    /** One pool dropping the item; unless the item is explosion resistant, only when the drop survives an explosion. */
    public LootTable.Builder m_246108_(ItemLike item) {
        LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item));
        if (!explosionResistant.contains(item.m_5456_())) pool.m_79080_(ExplosionCondition::new);
        return LootTable.m_79147_().m_79161_(pool);
    }
}
