// Stand-in for the host's net.minecraft.server.level.ServerLevel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTickList;

public class ServerLevel extends Level {
    private final MinecraftServer f_8548_;
    final EntityTickList f_143243_ = new EntityTickList();
    /** Host side: where entity events, damage events and block changes go to the clients that watch this level. */
    public BiConsumer<Entity, Byte> entityEvents = (entity, event) -> {};
    public Consumer<Entity> damageEvents = entity -> {};
    public BiConsumer<BlockPos, BlockState> blockChanges = (pos, state) -> {};

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.f_8548_ = server;
    }

    @Override
    public RegistryAccess m_9598_() { return f_8548_.m_206579_(); }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : allEntities()) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }

    public Entity m_8791_(UUID uuid) {
        for (Entity entity : allEntities()) if (uuid.equals(entity.m_20148_())) return entity;
        return null;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || m_8791_(entity.m_20148_()) != null) return false;
        addEntity(entity);
        f_143243_.m_156908_(entity);
        return true;
    }

    /** broadcastEntityEvent */
    @Override
    public void m_7605_(Entity entity, byte event) {
        entityEvents.accept(entity, event);
    }

    @Override
    public void broadcastDamageEvent(Entity entity) {
        damageEvents.accept(entity);
    }

    /**
     * Always returns true, where the game returns false if the block did not change.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        super.m_7731_(pos, state, flags);
        blockChanges.accept(pos, state);
        return true;
    }

    /** getAllEntities */
    public Iterable<Entity> m_8583_() {
        return allEntities();
    }

    public void m_8834_(ServerPlayer player) {
        m_7967_(player);
    }

    /**
     * Ignores hasTimeLeft and ticks only entities, where the game also advances time, weather,
     * chunks and scheduled ticks.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        f_143243_.m_156910_(entity -> {
            if (entity.m_213877_()) {
                f_143243_.m_156912_(entity);
                removeEntity(entity);
            } else {
                m_46653_(this::m_8647_, entity);
            }
        });
    }

    /**
     * Skips the old-position copy and passenger ticking that the game does here.
     */
    public void m_8647_(Entity entity) {
        entity.f_19797_++;
        if (entity.canUpdate()) entity.m_8119_();
    }
}
