/*
 * Sets or clears the parachute on the local player's nanosuit. The server sends one int: the
 * parachute's id, or -1 for none. The client resolves it in the proxy's level and passes the
 * result, which may be null, to setParachute.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.Nullable;

public class ParachuteSyncS2CPacket
{
    private final int parachuteId;

    /**
     * A null parachute is encoded as -1, so the single-int layout stays fixed.
     */
    public ParachuteSyncS2CPacket(@Nullable Parachute parachute)
    {
        if(parachute != null)
            this.parachuteId = parachute.m_19879_();
        else
            this.parachuteId = -1;

    }

    public ParachuteSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.parachuteId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(parachuteId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();

            if(level == null)
                return;

            // The cast accepts null, so an id that resolves to nothing clears the parachute. An
            // entity that is not a Parachute throws ClassCastException.
            @Nullable  Parachute parachute = (Parachute) level.m_6815_(this.parachuteId);
            // The packet holds no player id. It always applies to the main client player taken
            // from the proxy.
            ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(CrysisMod.GetProxy().getMainClientPlayer());
            Nanosuit nanosuit = modPlayer.getNanosuit();
            if(nanosuit != null)
                nanosuit.setParachute(parachute);
        });
        return true;
    }


}
