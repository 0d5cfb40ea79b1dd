/*
 * Carries a client's chosen upgrade flags for one equipment slot to the server, which stores them
 * on the nanosuit piece in that slot and relays them to nearby players. The buffer constructor
 * reads the fields in the order toBytes writes them: the slot ordinal, then the byte array. handle
 * queues the work and drops the packet unless the sender exists, wears a nanosuit piece in that
 * slot, and asks only for already unlocked upgrades.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.UpgradeSyncS2CPacket;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class UpgradeSyncC2SPacket {

    private final EquipmentSlot slot;
    private final byte[] unlockedUpgradeIndices;

    public UpgradeSyncC2SPacket(EquipmentSlot slot, byte[] unlockedUpgradeIndices) {
        this.slot = slot;
        this.unlockedUpgradeIndices = unlockedUpgradeIndices;
    }

    public UpgradeSyncC2SPacket(FriendlyByteBuf buf) {
        slot = EquipmentSlot.values()[buf.readInt()];
        unlockedUpgradeIndices = buf.m_130052_();
    }
    
    public void toBytes(FriendlyByteBuf buf){
        buf.writeInt(slot.ordinal());
        buf.m_130087_(unlockedUpgradeIndices);
    }
    
    public Boolean handle(Supplier<NetworkEvent.Context> supplier){
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            //Check user exists
            ServerPlayer player = context.getSender();
            if (player == null) {
                return;
            }
            //Get players armor and update NBT tag
            ItemStack stack = player.m_6844_(slot);
            // Only a nanosuit piece takes the list, and only upgrades the server already unlocked
            // (bought) may be set; the client cannot unlock one here.
            if (!(stack.m_41720_() instanceof NanosuitItem nanosuitItem))
                return;
            byte[] unlocked = nanosuitItem.getOrCreateUnlockedUpgrades(stack);
            // A non-zero flag is allowed only where the server's own array has a non-zero entry at
            // the same index. For example, with unlocked {1,0}, the request {1,1} is rejected at
            // index 1, while {1,0,0} passes because trailing zeros past the stored length are
            // ignored.
            for (int i = 0; i < unlockedUpgradeIndices.length; i++)
                if (unlockedUpgradeIndices[i] != 0 && (i >= unlocked.length || unlocked[i] == 0))
                    return;
            CompoundTag tag = stack.m_41784_();
            // The client's array replaces the stored one whole, so its length may differ from the
            // previous value.
            tag.m_128382_("unlockedUpgrades", unlockedUpgradeIndices);
            //Send packet back to sync up upgrades for other players
            Messages.sendToAllNearbyPlayers(new UpgradeSyncS2CPacket(player, slot, unlockedUpgradeIndices), player, 64.0);
        });
        // Returns true once the work is queued, before any of the checks inside it have run.
        return true;
    }

}
