// Stand-in for the host's net.minecraft.world.item.context.BlockPlaceContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Placing against a clicked face: the new block goes into the clicked block when that is air, else beside the face. */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.hand, context.m_43722_(), context.hitResult);
        BlockPos clicked = context.m_8083_();
        this.pos = m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(context.m_43719_());
    }

    @Override
    public BlockPos m_8083_() { return pos; }

    /** canPlace: only into air or water. */
    public boolean m_7059_() {
        BlockState state = m_43725_().m_8055_(pos);
        return state.m_60795_() || state.m_60734_() == Blocks.f_49990_;
    }
}
