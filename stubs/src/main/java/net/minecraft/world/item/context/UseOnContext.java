// Stand-in for the host's net.minecraft.world.item.context.UseOnContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack itemStack;

    protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.itemStack = itemStack;
    }

    public Direction m_8125_() {
        return player == null ? Direction.NORTH : player.m_6350_();
    }
}
