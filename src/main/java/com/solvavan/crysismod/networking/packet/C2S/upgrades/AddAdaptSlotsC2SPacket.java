package com.solvavan.crysismod.networking.packet.C2S.upgrades;

import com.solvavan.crysismod.inventory.upgrade_menu.AdaptPage;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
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
            AbstractContainerMenu menu1 = player.f_36096_;
            if (!(menu1 instanceof NanosuitUpgradeMenu menu))
                return;

            Container dummy = new SimpleContainer(4);
            menu.m_38897_(new Slot(dummy, 0, 0, 0));
            menu.m_38897_(new Slot(dummy, 1, 0, 0));
            menu.m_38897_(new Slot(dummy, 2, 0, 0));
            menu.m_38897_(new Slot(dummy, 3, 0, 0));
            AdaptPage.LoadNanosuitSlots(player, menu);

            menu.addPlayerInventory(player.m_150109_(), 0);
        });
        return true;
    }
}
