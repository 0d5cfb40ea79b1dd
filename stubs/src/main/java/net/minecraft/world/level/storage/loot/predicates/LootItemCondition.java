// Stand-in for the host's net.minecraft.world.level.storage.loot.predicates.LootItemCondition (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
        LootItemCondition m_6409_();
    }
}
