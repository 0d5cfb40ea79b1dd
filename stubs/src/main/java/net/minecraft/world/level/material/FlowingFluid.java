// Stand-in for the host's net.minecraft.world.level.material.FlowingFluid (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    /** getSource: the source state, which is the fluid's only state here. */
    public FluidState m_76068_(boolean falling) {
        return m_76145_();
    }

    /** getTickDelay: water's 5 ticks. */
    public int m_6718_(LevelReader level) {
        return 5;
    }
}
