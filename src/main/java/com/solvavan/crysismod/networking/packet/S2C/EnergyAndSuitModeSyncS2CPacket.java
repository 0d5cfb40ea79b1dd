/*
 * Syncs a player's nanosuit energy and current SuitMode to the client. The mode travels as an int
 * through SuitMode.TranslateModeToInt and comes back through TranslateModeFromInt, so both sides
 * rely on the same mapping. On the client, a player without a nanosuit first gets one built from
 * its chestplate. Then the energy is set and the mode is switched.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class EnergyAndSuitModeSyncS2CPacket
{
    UUID player;
    float energy;
    SuitMode suitMode;

    public EnergyAndSuitModeSyncS2CPacket(Player player, float energy, SuitMode suitMode)
    {
        this.player = player.m_20148_();
        this.energy = energy;
        this.suitMode = suitMode;
    }

    /**
     * Reads the UUID, then energy, then the mode int, matching toBytes.
     */
    public EnergyAndSuitModeSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.player = buf.m_130259_();
        this.energy = buf.readFloat();
        this.suitMode = SuitMode.TranslateModeFromInt(buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130077_(player);
        buf.writeFloat(energy);
        buf.writeInt(SuitMode.TranslateModeToInt(this.suitMode));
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

            if(player == null)
                return;


            // The suit is made on demand from ForceGetNanosuitChestplate, so a mode sync still
            // applies when the client has no suit yet.
            if(!player.hasNanosuit())
                player.setNanosuit(NanosuitUtilities.ForceGetNanosuitChestplate(player.get()).createNanosuit(player.get()));

            // Energy is set before switchSuitModeClient runs, so that call already sees the new
            // energy value.
            player.getNanosuit().setEnergy(energy);
            player.getNanosuit().switchSuitModeClient(this.suitMode);
        });

        return true;
    }
}
