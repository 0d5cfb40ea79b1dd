// Stand-in for the host's net.minecraft.network.protocol.game.ClientboundAddEntityPacket (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    public ClientboundAddEntityPacket(Entity entity) {
    }
}
