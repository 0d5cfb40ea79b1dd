/*
 * Adds adaptation slots to the sender's NanosuitUpgradeMenu on the server, matching the slots the
 * client shows. The packet carries no data, so both constructors and toBytes are empty. The
 * handler adds four slots, one per armor piece, over a new four-item SimpleContainer. It then
 * calls AdaptPage.LoadNanosuitSlots and finally adds the player inventory, in that order.
 */
package com.solvavan.crysismod.networking.packet.C2S.upgrades;

import com.solvavan.crysismod.inventory.upgrade_menu.AdaptPage;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class AddAdaptSlotsC2SPacket
{
    public AddAdaptSlotsC2SPacket()
    {

    }

    public AddAdaptSlotsC2SPacket(FriendlyByteBuf buf)
    {

    }

    public void toBytes(FriendlyByteBuf buf)
    {

    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            if (!(player.f_36096_ instanceof NanosuitUpgradeMenu menu))
                return;

            // A new container is made for each packet, so these four slots do not share storage
            // with any existing container.
            Container dummy = new SimpleContainer(4);
            // Each slot takes only armor for its own piece, as the client's adaptation slots do.
            EquipmentSlot[] pieces = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
            for (int i = 0; i < pieces.length; i++) {
                EquipmentSlot piece = pieces[i];
                // Slot index i follows the pieces array; for example, index 1 accepts only stacks
                // that can be equipped as CHEST by this player.
                menu.m_38897_(new Slot(dummy, i, 0, 0) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return stack.canEquip(piece, player);
                    }
                });
            }
            // Menu slot indices come from the order in which slots are added, so this order must
            // match the client's or clicks will land on different slots.
            AdaptPage.LoadNanosuitSlots(player, menu);

            menu.addPlayerInventory(player.m_150109_(), 0);
        });
        return true;
    }
}
