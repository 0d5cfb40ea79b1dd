/*
 * Handles the landing request on the server. The handler queues its work for the server thread,
 * looks up the sender and their suit, then spawns the shockwave entity, consumes energy and
 * broadcasts the landing animation, in that order.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.entity.dummy.AirStompEntity;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.AirStompUpgrade;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.TriggerPlayerAnimationS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when an armed air stomp lands: the server releases the shockwave under the player, charges
 * the same energy the client already took off, and plays the landing animation for everyone.
 */
public class AirStompC2SPacket
{
    public AirStompC2SPacket()
    {
    }

    /**
     * The packet carries no data.
     */
    public AirStompC2SPacket(FriendlyByteBuf buf)
    {
    }

    public void toBytes(FriendlyByteBuf buf)
    {
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        // Network handlers run off the main thread, so the world is only touched inside the queued
        // task.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // getSender is null when the packet did not come from a player connection.
            if (player == null)
                return;
            Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
            // Without a suit nothing spawns and no energy is charged.
            if (nanosuit == null)
                return;

            Level level = player.m_9236_();
            level.m_7967_(new AirStompEntity(ModEntityTypes.AIR_STOMP_ENTITY.get(), level, player));
            AirStompUpgrade.ConsumeEnergy(nanosuit);

            Messages.sendToClients(new TriggerPlayerAnimationS2CPacket(PlayerAnimationStates.AIR_STOMP_END_ANIMATION_ID, player));
        });
        // Marks the packet handled right away, even if the queued task later returns early.
        return true;
    }
}
