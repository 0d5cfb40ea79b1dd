package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Closes the sender's parachute. The parachute plays its closing animation and then removes
 * itself from the suit, which syncs the empty parachute back to the client.
 */
public class CloseParachuteC2SPacket
{
    public CloseParachuteC2SPacket()
    {
    }

    /**
     * The packet carries no data.
     */
    public CloseParachuteC2SPacket(FriendlyByteBuf buf)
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
            if (nanosuit == null)
                return;
            Parachute parachute = nanosuit.getParachute();
            if (parachute != null)
                parachute.close();
        });
        return true;
    }
}
