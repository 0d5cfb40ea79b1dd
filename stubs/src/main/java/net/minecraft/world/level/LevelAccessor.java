// Stand-in for the host's net.minecraft.world.level.LevelAccessor (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    boolean m_5776_();

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** scheduleTick for a fluid: the stand-in's fluids do not flow, so there is nothing to run. */
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }
}
