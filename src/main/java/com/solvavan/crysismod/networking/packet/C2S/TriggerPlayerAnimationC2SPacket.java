package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.TriggerPlayerAnimationS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Asks the server to play an animation on the sending player for every client, the sender
 * included; the ids are the ones PlayerAnimationStates handles.
 */
public class TriggerPlayerAnimationC2SPacket
{
    private final byte animationId;

    public TriggerPlayerAnimationC2SPacket(byte animationId)
    {
        this.animationId = animationId;
    }

    public TriggerPlayerAnimationC2SPacket(FriendlyByteBuf buf)
    {
        this.animationId = buf.readByte();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeByte(this.animationId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // The sender does not start the animation itself, so it is sent back to everyone.
            Messages.sendToClients(new TriggerPlayerAnimationS2CPacket(this.animationId, player));
        });
        return true;
    }
}
