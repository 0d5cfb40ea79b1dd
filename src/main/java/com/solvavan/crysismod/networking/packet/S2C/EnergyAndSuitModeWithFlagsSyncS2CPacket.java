/*
 * Does the same sync as the energy-and-mode packet, plus one byte of mode flags. The layout is the
 * UUID, the float energy, the int mode from SuitMode.TranslateModeToInt, then one flag byte, and
 * the buffer constructor reads them back in that order. On the client, the player's suit is
 * created if absent. Then energy, flags and mode are applied in that sequence to the same Nanosuit
 * instance.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitTwo;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class EnergyAndSuitModeWithFlagsSyncS2CPacket
{
    final UUID player;
    final float energy;
    final SuitMode suitMode;
    final byte modeFlags;

    public EnergyAndSuitModeWithFlagsSyncS2CPacket(Player player, float energy, SuitMode suitMode, byte modeFlags)
    {
        this.player = player.m_20148_();
        this.energy = energy;
        this.suitMode = suitMode;
        this.modeFlags = modeFlags;
    }

    public EnergyAndSuitModeWithFlagsSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.player = buf.m_130259_();
        this.energy = buf.readFloat();
        this.suitMode = SuitMode.TranslateModeFromInt(buf.readInt());
        this.modeFlags = buf.readByte();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130077_(player);
        buf.writeFloat(energy);
        buf.writeInt(SuitMode.TranslateModeToInt(this.suitMode));
        buf.writeByte(this.modeFlags);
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


            // Building the suit from the chestplate when none exists means getNanosuit below has a
            // suit to return.
            if(!player.hasNanosuit())
                player.setNanosuit(NanosuitUtilities.ForceGetNanosuitChestplate(player.get()).createNanosuit(player.get()));

            Nanosuit nanosuit = player.getNanosuit();

            nanosuit.setEnergy(energy);
            ((NanosuitTwo)nanosuit).setModeFlags(modeFlags);
            // Flags are applied before the mode switch, so switchSuitModeClient runs with the new
            // flags in place.
            nanosuit.switchSuitModeClient(this.suitMode);
        });

        return true;
    }
}
