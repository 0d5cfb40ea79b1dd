/*
 * Asks the server to adapt the nanosuit armor worn in a given slot, using the item stack sent with
 * the packet. The slot travels as its ordinal, so both sides depend on the same EquipmentSlot
 * order. On the server, adaptServer runs only after the item check below, and only if the stack in
 * that slot is a NanosuitItem.
 */
package com.solvavan.crysismod.networking.packet.C2S.upgrades;

import com.solvavan.crysismod.item.custom.NanosuitItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class AdaptC2SPacket
{
    private final ItemStack item;
    private final EquipmentSlot slot;

    public AdaptC2SPacket(ItemStack pItem, EquipmentSlot pSlot)
    {
        this.item = pItem;
        this.slot = pSlot;
    }

    public AdaptC2SPacket(FriendlyByteBuf buf)
    {
        this.item = buf.m_130267_();
        // An ordinal outside the range of EquipmentSlot.values() throws here while the packet is
        // decoded.
        this.slot = EquipmentSlot.values()[buf.readInt()];
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130055_(this.item);
        buf.writeInt(this.slot.ordinal());
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // The armor must be the one the player holds on the cursor or has in the inventory;
            // the menu click that follows moves it into the adapt slot.
            if (!this.item.m_41619_() && !ItemStack.m_150942_(player.f_36096_.m_142621_(), this.item) && !player.m_150109_().m_36063_(this.item))
                return;
            // The nanosuit stack is taken from the sender through the slot, so the client chooses
            // only which slot is used.
            ItemStack nanosuit = player.m_6844_(this.slot);
            if (nanosuit.m_41720_() instanceof NanosuitItem nanosuitItem)
                nanosuitItem.adaptServer(nanosuit, this.item);
        });
        return true;
    }
}
