// Stand-in for the host's net.minecraft.world.level.block.HorizontalDirectionalBlock (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class HorizontalDirectionalBlock extends Block {
    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
