// Stand-in for the host's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    /** Stand-in: the set's name, the "type" of a loot table file. */
    public final String name;

    LootContextParamSet(String name) {
        this.name = name;
    }
}
