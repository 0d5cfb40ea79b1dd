/*
 * Sends a player's nanosuit energy and recharge timer from server to client, keyed by the player's
 * UUID. On the client, the queued work finds that player in the proxy's level and copies both
 * floats into its existing nanosuit. If the level, player or nanosuit is missing, the packet is
 * dropped and no suit is created.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class EnergyAndRechargeSyncS2CPacket
{
    private final float energy;
    private final float recharge;
    private final UUID player;

    public EnergyAndRechargeSyncS2CPacket(float energy, float recharge, Player player)
    {
        this.energy = energy;
        this.recharge = recharge;
        this.player = player.m_20148_();
    }

    /**
     * On the wire the order is energy, recharge, then UUID, and toBytes must keep the same order.
     */
    public EnergyAndRechargeSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.energy = buf.readFloat();
        this.recharge = buf.readFloat();
        this.player = buf.m_130259_();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeFloat(this.energy);
        buf.writeFloat(this.recharge);
        buf.m_130077_(this.player);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();

            if(level == null)
                return;

            ICrysisModPlayer player = ICrysisModPlayer.Cast(level.m_46003_(this.player));

            // Unlike the suit-mode packets, this one never creates a nanosuit, so values that
            // arrive while the player has no suit are lost.
            if(player != null && player.hasNanosuit())
            {
                player.getNanosuit().setEnergy(energy);
                player.getNanosuit().setRechargeTimer(recharge);
            }
        });

        return true;
    }
}
