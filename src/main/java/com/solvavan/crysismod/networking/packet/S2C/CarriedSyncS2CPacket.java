/*
 * Carries, from server to client, the entity a carrier is holding, as two int ids. On the client,
 * handle resolves both ids in the proxy's level and hands the target to the carrier's
 * ICrysisModPlayer view through setCarriedEntity. A target id of -1 marks "none". Nothing happens
 * unless the level and the carrier resolve and the carrier is a Player.
 */
package com.solvavan.crysismod.networking.packet.S2C;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarriedSyncS2CPacket
{
    private final int carrierId;
    private final int targetId;

    /**
     * The target may be null. It is then encoded as -1, so the packet keeps a fixed two-int
     * layout.
     */
    public CarriedSyncS2CPacket(@NotNull Entity carrier, @Nullable Entity target)
    {
        this.carrierId = carrier.m_19879_();
        if(target != null)
            this.targetId = target.m_19879_();
        else
            this.targetId = -1;

    }

    /**
     * Reads targetId before carrierId, the same order toBytes writes them. Changing the order on
     * only one side would swap the two ids.
     */
    public CarriedSyncS2CPacket(FriendlyByteBuf buf)
    {
        this.targetId = buf.readInt();
        this.carrierId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(targetId);
        buf.writeInt(carrierId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();

        // enqueueWork defers the body to the main game thread, so the level and player state are
        // touched there and not on the network thread.
        context.enqueueWork(() ->
        {
            Level level = CrysisMod.GetProxy().getLevelOverworld();

            if(level == null)
                return;

            // target is not null-checked. An id that resolves to nothing, including -1, reaches
            // setCarriedEntity as null.
            Entity target = level.m_6815_(this.targetId);

            Entity carrier = level.m_6815_(carrierId);

            if(carrier == null)
                return;

            if(carrier instanceof Player player)
                ICrysisModPlayer.Cast(player).setCarriedEntity(target);
        });

        return true;
    }


}
