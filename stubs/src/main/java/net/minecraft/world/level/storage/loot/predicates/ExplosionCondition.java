// Stand-in for the host's net.minecraft.world.level.storage.loot.predicates.ExplosionCondition (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot.predicates;

/** The drop survives an explosion (by chance); block loot adds it to drops that are not explosion resistant. */
public record ExplosionCondition() implements LootItemCondition {
}
