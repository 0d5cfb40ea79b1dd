// Stand-in for the host's net.minecraft.client.multiplayer.ClientLevel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;

/**
 * Keeps the client's entities in a tick list, replacing any entity with the same id; unlike
 * Minecraft, a tick here does not store the entity's previous position and rotation first.
 */
public class ClientLevel extends Level {
    final EntityTickList f_171630_ = new EntityTickList();
    private final RegistryAccess registryAccess;

    public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
        super(dimension, true);
        this.registryAccess = registryAccess;
    }

    @Override
    public RegistryAccess m_9598_() { return registryAccess; }

    public Iterable<Entity> m_104735_() { return allEntities(); }

    public void m_104627_(int id, Entity entity) {
        Entity old = m_6815_(id);
        if (old != null) {
            f_171630_.m_156912_(old);
            removeEntity(old);
        }
        addEntity(entity);
        f_171630_.m_156908_(entity);
    }

    public void m_104804_() {
        f_171630_.m_156910_(entity -> {
            if (entity.m_213877_()) {
                f_171630_.m_156912_(entity);
                removeEntity(entity);
            } else {
                m_46653_(this::m_104639_, entity);
            }
        });
    }

    public void m_104639_(Entity entity) {
        entity.f_19797_++;
        if (entity.canUpdate()) entity.m_8119_();
    }
}
