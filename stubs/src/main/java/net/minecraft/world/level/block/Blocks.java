// Stand-in for the host's net.minecraft.world.level.block.Blocks (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod uses; each registers itself under minecraft:<name> when this class loads. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    });
    public static final Block f_50453_ = register("bone_block", new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
