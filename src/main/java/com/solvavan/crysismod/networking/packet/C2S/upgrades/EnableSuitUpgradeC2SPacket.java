/*
 * Turns a suit upgrade on or off, identifying it by an index rather than a registry name. The wire
 * format is the index, the slot ordinal and the flag, read back in the same order. On the server,
 * the sender's item in that slot must be a NanosuitItem. The player, index, stack, item and flag
 * are then passed to SuitUpgradeManager.SetSuitUpgradeEnabledServer.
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

public class EnableSuitUpgradeC2SPacket
{
    private final int upgradeIndex;
    private final EquipmentSlot slot;
    private final boolean enabled;

    public EnableSuitUpgradeC2SPacket(int pUpgradeIndex, EquipmentSlot pSlot, boolean pEnabled)
    {
        this.upgradeIndex = pUpgradeIndex;
        this.slot = pSlot;
        this.enabled = pEnabled;
    }

    public EnableSuitUpgradeC2SPacket(FriendlyByteBuf buf)
    {
        // The index is passed on without a range check here; its meaning is left to
        // SuitUpgradeManager.
        this.upgradeIndex = buf.readInt();
        // An ordinal outside the range of EquipmentSlot.values() throws here while the packet is
        // decoded.
        this.slot = EquipmentSlot.values()[buf.readInt()];
        this.enabled = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.upgradeIndex);
        buf.writeInt(this.slot.ordinal());
        buf.writeBoolean(this.enabled);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {

            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // The stack comes from the sender's equipment through the slot, so only the slot
            // choice comes from the client.
            ItemStack stack = player.m_6844_(this.slot);
            if (!(stack.m_41720_() instanceof NanosuitItem nanosuitItem))
                return;
            SuitUpgradeManager.SetSuitUpgradeEnabledServer(player, this.upgradeIndex, stack, nanosuitItem, this.enabled);
        });
        return true;
    }
}
