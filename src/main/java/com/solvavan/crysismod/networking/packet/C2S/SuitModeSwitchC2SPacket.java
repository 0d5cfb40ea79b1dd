/*
 * Switches the nanosuit mode in two halves. On the client, Send applies the mode at once through
 * switchSuitModeClient if the player already has a nanosuit, then sends the mode number to the
 * server. On the server, the handler makes sure the sender has a Nanosuit, creating one from the
 * chestplate if absent. It then applies switchSuitModeServer and relays a SuitModeSwitchS2CPacket
 * to nearby players within a range of 64.0. The mode travels as the int from getModeNumber and is
 * turned back into a SuitMode by TranslateModeFromInt on each side.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.SuitModeSwitchS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class SuitModeSwitchC2SPacket
{
    private final int mode;

    /**
     * Private, so other code builds this packet through Send, which updates the local nanosuit
     * before sending.
     */
    private SuitModeSwitchC2SPacket(int mode)
    {
        this.mode = mode;
    }

    public SuitModeSwitchC2SPacket(FriendlyByteBuf buf)
    {
        this.mode = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.mode);
    }

    public Boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            // server switch modes and send packet to nearby players
            ICrysisModPlayer mp = ICrysisModPlayer.Cast(player);
            // make sure the player has a nanosuit
            if (!mp.hasNanosuit())
                mp.setNanosuit(NanosuitUtilities.ForceGetNanosuitChestplate(mp.get()).createNanosuit(mp.get()));
            // After the branch above, getNanosuit is relied on to return a value, as the @NotNull
            // marks.
            @NotNull Nanosuit nanosuit = mp.getNanosuit();
            SuitMode suitMode = SuitMode.TranslateModeFromInt(this.mode);
            nanosuit.switchSuitModeServer(suitMode);
            // The raw int is relayed rather than the translated SuitMode, so receivers translate
            // it with the same TranslateModeFromInt mapping.
            Messages.sendToAllNearbyPlayers(new SuitModeSwitchS2CPacket(player, this.mode), player, 64.0);
        });
        return true;
    }

    public static void Send(Player player, int mode)
    {
        if (player == null)
            return;
        // A player with no nanosuit skips the local switch, but the request is still sent; the
        // server handler then creates the nanosuit.
        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
        if (nanosuit != null)
        {
            SuitMode suitMode = SuitMode.TranslateModeFromInt(mode);
            nanosuit.switchSuitModeClient(suitMode);
        }
        Messages.sendToServer(new SuitModeSwitchC2SPacket(mode));
    }

    /**
     * Converts the enum to its number and defers to the int overload, so both entry points share
     * the same local switch and send.
     */
    public static void Send(Player player, SuitMode suitMode)
    {
        Send(player, suitMode.getModeNumber());
    }
}
