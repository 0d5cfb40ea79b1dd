// Stand-in for the host's net.minecraft.world.phys.BlockHitResult (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** A block face that a player's aim meets. */
public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public BlockPos m_82425_() { return blockPos; }

    public Direction m_82434_() { return direction; }
}
