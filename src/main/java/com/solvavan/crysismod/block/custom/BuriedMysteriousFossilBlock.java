/*
 * Defines a horizontally facing, waterloggable block whose BURIED level from 1 to 5 sets its
 * height and counts down as it is dug. Above level 1, m_6786_ writes the block back one level
 * lower instead of passing to the superclass, and m_5707_ only calls m_142387_. Placement takes
 * the facing and water state from the context, while rotation and mirroring change only FACING.
 * genWorldGenStates offers one state per FACING value, all with equal weight.
 */
package com.solvavan.crysismod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BuriedMysteriousFossilBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    /**
     * Stored under the name "burried" with an inclusive range of 1 to 5; the constructor defaults
     * it to 5.
     */
    public static final IntegerProperty BURIED = IntegerProperty.m_61631_("burried", 1, 5);

    public BuriedMysteriousFossilBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks start fully buried at 5, the tallest shape, and not waterlogged.
        m_49959_(m_49966_().m_61124_(BURIED, 5).m_61124_(BlockStateProperties.f_61362_, false));
    }

    // The highest this can be, is a full cube. And the other shapes are built off of (5, 4, 3, 1 & 2)
    private static final VoxelShape BURIED_5_SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    /**
     * Heights are in sixteenths of a block: 14 here, then 12, then 10, which levels 1 and 2 share.
     */
    private static final VoxelShape BURIED_4_SHAPE = Block.m_49796_(0, 0, 0, 16, 14, 16);
    private static final VoxelShape BURIED_3_SHAPE = Block.m_49796_(0, 0, 0, 16, 12, 16);
    private static final VoxelShape BURIED_1_2_SHAPE = Block.m_49796_(0, 0, 0, 16, 10, 16);

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pGetter, BlockPos pPos, CollisionContext pContext) {
        // The shape is chosen by BURIED level; for example, level 3 returns the box 12 high.
        switch (pState.m_61143_(BURIED)) {
            case 1:
            case 2:
                return BURIED_1_2_SHAPE;
            case 3:
                return BURIED_3_SHAPE;
            case 4:
                return BURIED_4_SHAPE;
            case 5:
                return BURIED_5_SHAPE;
        }

        // we never want to hit this point, but if for some reason we do, lets just use the smallest shape
        return BURIED_1_2_SHAPE;
    }

    /**
     * Each state comes from the default state, so BURIED is 5 and f_61362_ is false, and only
     * FACING varies, each with weight 1.
     */
    public SimpleWeightedRandomList<BlockState> genWorldGenStates() {
        SimpleWeightedRandomList.Builder<BlockState> builder = SimpleWeightedRandomList.m_146263_();
        for (Direction facing : FACING.m_6908_()) {
            builder.m_146271_(m_49966_().m_61124_(FACING, facing), 1);
        }
        return builder.m_146270_();
    }

    @Override
    public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        // At 1 the block is destroyed for good
        int buried = pState.m_61143_(BURIED);
        // Only level 1 defers to the superclass, so a block at 5 takes four passes through here
        // before that happens.
        if (buried == 1) {
            super.m_6786_(pLevel, pPos, pState);
        }
        // otherwise the block is put back one level less buried
        else {
            // For example, level 3 is written back as 2, using flag 2.
            pLevel.m_7731_(pPos, pState.m_61124_(BURIED, buried - 1), 2);
        }
    }

    @Override
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        int buried = pState.m_61143_(BURIED);

        // With the range of 1 to 5, this branch is taken only at level 1.
        if (buried <= 1) {
            super.m_5707_(pLevel, pPos, pState, pPlayer);
        } else {
            // At levels above 1 the superclass method is skipped and only m_142387_ runs.
            m_142387_(pLevel, pPlayer, pPos, pState);
        }
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the context's m_8125_ direction passed through m_122424_, and f_61362_ is true
        // when the fluid at the target position is Fluids.f_76193_.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(BlockStateProperties.f_61362_, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // When f_61362_ is set, the block reports the m_76068_(false) state of that fluid.
        return pState.m_61143_(BlockStateProperties.f_61362_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // For a waterlogged state, m_186469_ is called with the fluid and its m_6718_ value before
        // deferring to the superclass.
        if (pState.m_61143_(BlockStateProperties.f_61362_)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is rotated; BURIED and f_61362_ are kept.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property set through m_61124_ in this class must be listed here, including in the
        // constructor and in placement.
        builder.m_61104_(FACING, BURIED, BlockStateProperties.f_61362_);
    }
}
