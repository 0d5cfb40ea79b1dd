/*
 * Copies the unlocked upgrade indices for one equipment slot of a player to the client. The server
 * sends the UUID, the slot as its EquipmentSlot ordinal, and a byte array. The client finds the
 * player, takes the ItemStack in that slot, and stores the array in the stack's tag under
 * "unlockedUpgrades".
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class UpgradeSyncS2CPacket
{
    private final UUID player;
    private final EquipmentSlot slot;
    private final byte[] unlockedUpgradeIndices;

    /**
     * The array is kept by reference and read only when toBytes runs, so changes made to it before
     * sending show up in the packet.
     */
    public UpgradeSyncS2CPacket(Player player, EquipmentSlot slot, byte[] unlockedUpgradeIndices)
    {
        this.player = player.m_20148_();
        this.slot = slot;
        this.unlockedUpgradeIndices = unlockedUpgradeIndices;
    }

    public UpgradeSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.player = buf.m_130259_();
        // The slot round-trips through its ordinal. values()[n] needs both sides to share the same
        // EquipmentSlot order, and an out-of-range int throws ArrayIndexOutOfBoundsException.
        this.slot = EquipmentSlot.values()[buf.readInt()];
        this.unlockedUpgradeIndices = buf.m_130052_();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130077_(player);
        buf.writeInt(slot.ordinal());
        buf.m_130087_(unlockedUpgradeIndices);
    }

    public Boolean handle(Supplier<NetworkEvent.Context> supplier)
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

            ItemStack stack = player.m_6844_(this.slot);

            CompoundTag tag = stack.m_41784_();
            // No item check is made. The indices go into the tag of whatever stack is in the slot.
            tag.m_128382_("unlockedUpgrades", this.unlockedUpgradeIndices);
        });


        return true;
    }
}
