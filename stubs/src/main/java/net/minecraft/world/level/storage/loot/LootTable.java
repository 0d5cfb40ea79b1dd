// Stand-in for the host's net.minecraft.world.level.storage.loot.LootTable (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootTable(LootContextParamSet paramSet, List<LootPool> pools) {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        /**
         * This stays null until m_79165_ is called, whereas Minecraft's builder starts with its
         * all-parameters set.
         */
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable(paramSet, List.copyOf(pools));
        }
    }
}
