package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * The client only asks; the server spawns the parachute, and setParachute tells the sender which
 * one it got.
 */
public class OpenParachuteC2SPacket
{
    public OpenParachuteC2SPacket()
    {
    }

    /**
     * The packet carries no data.
     */
    public OpenParachuteC2SPacket(FriendlyByteBuf buf)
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
            Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
            // One parachute at a time; a closing one still counts until it is gone.
            if (nanosuit == null || nanosuit.isParachuting())
                return;

            Level level = player.m_9236_();
            Parachute parachute = new Parachute(level, player);
            // Added before the sync, so the entity id already exists on the client when the sync
            // arrives.
            level.m_7967_(parachute);
            nanosuit.setParachute(parachute);
        });
        return true;
    }
}
