/*
 * Pushes only a player's nanosuit energy to the client, keyed by UUID. The client resolves the
 * player in the proxy's level and sets the energy on an existing suit. A missing level, player or
 * suit drops the update.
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

public class EnergySyncS2CPacket
{
    private final float energy;
    private final UUID player;

    public EnergySyncS2CPacket(float energy, Player player)
    {
        this.energy = energy;
        this.player = player.m_20148_();
    }

    /**
     * The wire order is energy then UUID, mirrored by toBytes.
     */
    public EnergySyncS2CPacket(FriendlyByteBuf buf)
    {
        this.energy = buf.readFloat();
        this.player = buf.m_130259_();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeFloat(this.energy);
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

            // No suit is created here, so this packet only has an effect once a suit is already
            // attached.
            if(player != null && player.hasNanosuit())
                player.getNanosuit().setEnergy(energy);
        });


        return true;
    }
}
