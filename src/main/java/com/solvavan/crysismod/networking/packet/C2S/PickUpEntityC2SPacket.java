package com.solvavan.crysismod.networking.packet.C2S;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICarriable;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.CarriedSyncS2CPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Asks the server to let the sender carry an entity, named by its id. The server decides and tells
 * every client who carries what.
 */
public class PickUpEntityC2SPacket
{
    private final int entityId;

    public static void Send(Entity entity)
    {
        ICrysisModPlayer mp = ICrysisModPlayer.Cast(CrysisMod.GetProxy().getMainClientPlayer());
        if (!mp.hasCarriedEntity())
            Messages.sendToServer(new PickUpEntityC2SPacket(entity.m_19879_()));
    }

    private PickUpEntityC2SPacket(int entityId)
    {
        this.entityId = entityId;
    }

    public PickUpEntityC2SPacket(FriendlyByteBuf buf)
    {
        this.entityId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf)
    {
        buf.writeInt(this.entityId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier)
    {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null)
                return;
            ICrysisModPlayer mp = ICrysisModPlayer.Cast(player);
            // The hand must still be empty and free, as the client checked when the key was
            // pressed.
            if (mp.hasCarriedEntity() || !player.m_21205_().m_41619_())
                return;

            Entity entity = player.m_9236_().m_6815_(this.entityId);
            // Gone since the click, the sender itself, or already held by someone else.
            if (entity == null || entity == player || ICarriable.Cast(entity).isCarried())
                return;

            mp.setCarriedEntity(entity);
            Messages.sendToClients(new CarriedSyncS2CPacket(player, entity));
        });
        return true;
    }
}
