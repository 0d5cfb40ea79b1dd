/*
 * Throws the entity the player is carrying: the client sends a velocity, and the server releases
 * the carried entity and launches it. Send sends the packet only when the main client player has a
 * carried entity. The server reads its own carried entity again and ignores the packet if there is
 * none. On the server, the carried entity is cleared and clients are sent a CarriedSyncS2CPacket
 * with a null entity; only then is the entity moved.
 */
package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.CarriedSyncS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class ThrowEntityC2SPacket
{
    private final Vec3 velocity;

    public static void Send(Vec3 velocity)
    {
        ICrysisModPlayer mp = ICrysisModPlayer.Cast(CrysisMod.GetProxy().getMainClientPlayer());
        if (mp.hasCarriedEntity())
            Messages.sendToServer(new ThrowEntityC2SPacket(velocity));
    }

    private ThrowEntityC2SPacket(Vec3 velocity)
    {
        this.velocity = velocity;
    }

    public ThrowEntityC2SPacket(FriendlyByteBuf buf)
    {
        // Rebuilds the velocity from the single vector value that toBytes writes, so the write and
        // read calls must stay paired.
        this.velocity = new Vec3(buf.m_269394_());
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.m_269582_(this.velocity.m_252839_());
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;

            Entity entity = ICrysisModPlayer.Cast(player).getCarriedEntity();
            if (entity == null)
                return;
            // The carried entity is cleared before it is moved, so a second throw packet finds
            // nothing to throw.
            ICrysisModPlayer.Cast(player).setCarriedEntity(null);
            Messages.sendToClients(new CarriedSyncS2CPacket(player, null));

            entity.m_8127_();
            // The client's velocity is applied unchanged, and the entity is placed at the position
            // given by player.m_146892_().
            entity.m_20256_(this.velocity);
            entity.m_20219_(player.m_146892_());
        });
        return true;
    }
}
