/*
 * Tells clients to start an animation on a given player. The server sends a one-byte animation id
 * and the player's UUID. The client resolves the player in the proxy's level, fetches its
 * PlayerAnimationStates and passes the id to handleAnimationPacket, which decides what the byte
 * means.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.client.animations.PlayerAnimationStates;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class TriggerPlayerAnimationS2CPacket
{
    byte animationId;
    UUID player;

    public TriggerPlayerAnimationS2CPacket(byte animationId, Player playerBeingAnimated)
    {
        this.animationId = animationId;
        this.player = playerBeingAnimated.m_20148_();
    }

    /**
     * Reads the byte first, then the UUID, mirroring the order in toBytes.
     */
    public TriggerPlayerAnimationS2CPacket(FriendlyByteBuf buf)
    {
        this.animationId = buf.readByte();
        this.player = buf.m_130259_();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeByte(this.animationId);
        buf.m_130077_(player);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        //on the client
        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();

            if(level == null)
                return;

            Player player = level.m_46003_(this.player);

            // A UUID with no matching player in the client level makes the packet a no-op.
            if(player != null)
            {
                PlayerAnimationStates states = PlayerAnimationStates.get(player);
                states.handleAnimationPacket(this.animationId);
            }
        });

        return true;
    }
}
