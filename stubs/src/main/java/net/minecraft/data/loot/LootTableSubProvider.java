// Stand-in for the host's net.minecraft.data.loot.LootTableSubProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output);
}
