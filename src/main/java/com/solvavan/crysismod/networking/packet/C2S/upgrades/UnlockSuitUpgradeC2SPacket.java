/*
 * Unlocks a suit upgrade, chosen by index, on the nanosuit piece in a given slot. Only the index
 * and the slot ordinal are sent, in that order. The server looks up the sender's item in that slot
 * and, if it is a NanosuitItem, calls SuitUpgradeManager.UnlockSuitUpgradeServer.
 */
package com.solvavan.crysismod.networking.packet.C2S.upgrades;

import com.solvavan.crysismod.inventory.upgrade_menu.SuitUpgradeManager;
import com.solvavan.crysismod.item.custom.NanosuitItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class UnlockSuitUpgradeC2SPacket
{
    private final int upgradeIndex;
    private final EquipmentSlot slot;

    public UnlockSuitUpgradeC2SPacket(int pUpgradeIndex, EquipmentSlot pEquipmentSlot)
    {
        this.upgradeIndex = pUpgradeIndex;
        this.slot = pEquipmentSlot;
    }

    public UnlockSuitUpgradeC2SPacket(FriendlyByteBuf buf)
    {
        this.upgradeIndex = buf.readInt();
        // An ordinal outside the range of EquipmentSlot.values() throws here while the packet is
        // decoded.
        this.slot = EquipmentSlot.values()[buf.readInt()];
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.upgradeIndex);
        buf.writeInt(this.slot.ordinal());
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {

            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // The stack is read from the sender through the slot, so the client supplies only the
            // index and the slot.
            ItemStack stack = player.m_6844_(this.slot);
            if (!(stack.m_41720_() instanceof NanosuitItem nanosuitItem))
                return;
            SuitUpgradeManager.UnlockSuitUpgradeServer(player, this.upgradeIndex, stack, nanosuitItem);
        });
        return true;
    }
}
