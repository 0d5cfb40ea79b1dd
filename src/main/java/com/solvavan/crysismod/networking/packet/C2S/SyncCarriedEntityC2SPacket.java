package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.CarriedSyncS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Asks the server what the sender carries; the answer, a CarriedSyncS2CPacket, goes to the sender
 * only. Nothing carried is answered too, so a stale carried entity on the client is cleared.
 */
public class SyncCarriedEntityC2SPacket
{
    public SyncCarriedEntityC2SPacket()
    {
    }

    /**
     * The packet carries no data.
     */
    public SyncCarriedEntityC2SPacket(FriendlyByteBuf buf)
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
            Messages.sendToPlayer(new CarriedSyncS2CPacket(player, ICrysisModPlayer.Cast(player).getCarriedEntity()), player);
        });
        return true;
    }
}
