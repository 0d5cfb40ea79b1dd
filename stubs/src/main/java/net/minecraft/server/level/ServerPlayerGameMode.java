// Stand-in for the host's net.minecraft.server.level.ServerPlayerGameMode (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The server's side of a player's block actions, as their packets arrive: using the held item on a block, breaking a block. */
public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /** useItemOn */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        return stack.m_41661_(new UseOnContext(player, hand, hit));
    }

    /** destroyBlock: the block hears that the player breaks it, becomes air, then hears that it was destroyed. */
    public boolean m_9280_(BlockPos pos) {
        Level level = f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        Block block = state.m_60734_();
        block.m_5707_(level, pos, state, f_9245_);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        block.m_6786_(level, pos, state);
        return true;
    }
}
