/*
 * Tells the client that a player put a nanosuit on or took it off. The packet carries the player's
 * UUID, the chestplate ItemStack and an Action. On Equip, the client builds a Nanosuit from the
 * stack's item, attaches it and calls onEquipClient. On UnEquip, it calls onUnEquipClient on any
 * current suit and then clears it.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class NanosuitEquipS2CPacket
{
    public enum Action
    {
        Equip,
        UnEquip,
    }

    private final UUID player;
    private final ItemStack item;
    private final Action action;

    public NanosuitEquipS2CPacket(@NotNull Player player, @NotNull ItemStack item, Action action)
    {
        this.player = player.m_20148_();
        this.item = item;
        this.action = action;
    }

    /**
     * Action is sent as its ordinal, so Equip is 0 and UnEquip is 1, and values()[n] reverses
     * that. Reordering the enum changes what packets mean, and an int outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public NanosuitEquipS2CPacket(FriendlyByteBuf buf)
    {
        this.player = buf.m_130259_();
        this.item = buf.m_130267_();
        this.action = Action.values()[buf.readInt()];
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130077_(player);
        buf.m_130055_(item);
        buf.writeInt(action.ordinal());
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();

            if(level == null)
                return;

            Player player = level.m_46003_(this.player);

            if(player == null)
                return;

            if(action == Action.Equip)
            {
                // An Equip for a player who already has a suit is ignored. A repeated packet
                // therefore neither replaces the suit nor calls onEquipClient twice.
                if(!NanosuitUtilities.HasNanosuit(player))
                {
                    // The stack's item from m_41720_ must be a NanosuitItem, or the cast throws.
                    Nanosuit nanosuit = ((NanosuitItem) item.m_41720_()).createNanosuit(player);
                    // The suit is attached before onEquipClient runs, so that callback can already
                    // reach it through the player.
                    NanosuitUtilities.SetNanosuit(player, nanosuit);
                    nanosuit.onEquipClient();
                }
            }
            else
            {
                Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);

                if(nanosuit != null)
                {
                    nanosuit.onUnEquipClient();
                }

                // The suit is cleared even when none was present, so UnEquip always leaves the
                // player without one.
                NanosuitUtilities.SetNanosuit(player, null);
            }


        });
        return true;
    }
}
