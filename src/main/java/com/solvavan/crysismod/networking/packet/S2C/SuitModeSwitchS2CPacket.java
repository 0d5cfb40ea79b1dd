/*
 * Asks the client to put a player's nanosuit into a given mode. The mode crosses the wire as a raw
 * int and becomes a SuitMode only on the client, through TranslateModeFromInt, so senders must
 * pass ints in the form that method expects. If the player has no suit yet, one is built from the
 * chestplate first, and then switchSuitModeServer is called on it.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class SuitModeSwitchS2CPacket
{
    private final UUID player;
    private final int mode;

    public SuitModeSwitchS2CPacket(Player player, int mode)
    {
        this.player = player.m_20148_();
        this.mode = mode;
    }

    public SuitModeSwitchS2CPacket(FriendlyByteBuf buf)
    {
        this.player = buf.m_130259_();
        this.mode = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_130077_(player);
        buf.writeInt(mode);
    }

    /**
     * Returns a boxed Boolean where the sibling packets return a primitive boolean. The value is
     * always true.
     */
    public Boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();
            if(level == null)
                return;

            Player player = level.m_46003_(this.player);
            if(player == null)
                return;

            ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);

            // Building the suit here is what lets the getNanosuit result below be treated as
            // non-null.
            if(!modPlayer.hasNanosuit())
                modPlayer.setNanosuit(NanosuitUtilities.ForceGetNanosuitChestplate(modPlayer.get()).createNanosuit(modPlayer.get()));

            @NotNull Nanosuit nanosuit = modPlayer.getNanosuit();

            SuitMode mode = SuitMode.TranslateModeFromInt(this.mode);
            // This calls switchSuitModeServer, not the switchSuitModeClient used by the
            // energy-and-mode packets, even though it runs on the receiving client.
            nanosuit.switchSuitModeServer(mode);
        });


        return true;
    }
}
