// Stand-in for the host's net.minecraft.world.item.context.BlockPlaceContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack) {
        super(level, player, hand, itemStack);
    }
}
