/*
 * Asks the server to open or close the nanosuit upgrade menu for the sending player, with a single
 * boolean on the wire. When open is true, handle passes m_5893_ an anonymous MenuProvider. Its
 * title is the translatable key container.nanosuit_upgrade_menu, and its menu is a new
 * NanosuitUpgradeMenu built from the given container id and player inventory. When open is false,
 * handle calls m_6915_ on the player.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.Nullable;

public class OpenNanosuitUpgradeMenuC2SPacket
{
    private final boolean open;

    public OpenNanosuitUpgradeMenuC2SPacket(boolean open)
    {
        this.open = open;
    }

    public OpenNanosuitUpgradeMenuC2SPacket(FriendlyByteBuf buf)
    {
        this.open = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeBoolean(this.open);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        // Runs on the server thread; a missing sender ends the work with no effect.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            if (this.open)
                player.m_5893_(new MenuProvider()
                {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237115_("container.nanosuit_upgrade_menu");
                    }

                    @Nullable
                    @Override
                    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer)
                    {
                        return new NanosuitUpgradeMenu(pContainerId, pPlayerInventory);
                    }
                });
            else
                player.m_6915_();
        });
        return true;
    }
}
