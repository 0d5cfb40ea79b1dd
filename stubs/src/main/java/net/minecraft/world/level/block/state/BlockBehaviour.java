// Stand-in for the host's net.minecraft.world.level.block.state.BlockBehaviour (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /** updateShape: the stand-in sends no neighbour updates, so nothing calls it. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public final ResourceLocation m_60589_() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey((Block) this);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    /** Stand-in: the properties carry nothing the mod or the stand-in reads. */
    public static class Properties {
        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Ignores its argument and returns empty properties, whereas the game copies the given
         * block's settings.
         */
        public static Properties m_60926_(BlockBehaviour behaviour) {
            return new Properties();
        }

        /**
         * Returns this unchanged here, whereas the game marks the block as not occluding.
         */
        public Properties m_60955_() {
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        protected abstract BlockState m_7160_();

        public Block m_60734_() {
            return owner;
        }

        public boolean m_60795_() {
            return owner == Blocks.f_50016_;
        }

        /**
         * Every block except air and water counts as solid here, whereas the game works out
         * solidity from each block's properties and shape.
         */
        public boolean m_280296_() {
            return !m_60795_() && owner != Blocks.f_49990_;
        }

        public BlockState m_60717_(Rotation rotation) {
            return owner.m_6843_(m_7160_(), rotation);
        }
    }
}
