/*
 * Acts as the fixed-height counterpart of BuriedMysteriousFossilBlock, with the same waterlogging,
 * placement, rotation and mirroring logic. It keeps its facing in BlockStateProperties.f_61374_
 * instead of a FACING constant and has no buried level. Its shape therefore does not depend on
 * state and is always the 10-high box.
 */
package com.solvavan.crysismod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MysteriousFossilBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public MysteriousFossilBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is not waterlogged, and the facing is left at its default value.
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61362_, false));
    }

    /**
     * Full width and 10 sixteenths high, the same as the lowest shape of the buried block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 10, 16);

    @Override
    public VoxelShape m_5940_(BlockState p_60555_, BlockGetter p_60556_, BlockPos p_60557_, CollisionContext p_60558_) {
        // The state and position are ignored, so every state of this block shares one shape.
        return SHAPE;
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The facing is the context's m_8125_ direction reversed through m_122424_, and the water
        // flag is true when the fluid at the position is Fluids.f_76193_.
        return m_49966_().m_61124_(BlockStateProperties.f_61374_, pContext.m_8125_().m_122424_())
                .m_61124_(BlockStateProperties.f_61362_, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // When the flag is set, the block reports the m_76068_(false) state of that fluid.
        return pState.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(BlockStateProperties.f_61362_)) {
            // For a waterlogged state, m_186469_ is called with the fluid and its m_6718_ value
            // before the superclass handles the neighbour change.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only the f_61374_ facing is rotated; the water flag is kept.
        return pState.m_61124_(BlockStateProperties.f_61374_, pRotation.m_55954_(pState.m_61143_(BlockStateProperties.f_61374_)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(BlockStateProperties.f_61374_)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties read or set in this class must be declared here, or setting them on a
        // state would fail.
        builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.f_61362_);
    }
}
