// Stand-in for the host's net.minecraft.network.syncher.SynchedEntityData (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.world.entity.Entity;

/** Plain map of values keyed by accessor id; ids are numbered per class, after those of its superclasses. */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new TreeMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /**
     * Allows any id, unlike the game, which rejects ids above 254.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        synchronized (ID_POOL) {
            int id;
            if (ID_POOL.containsKey(clazz)) {
                id = ID_POOL.get(clazz) + 1;
            } else {
                id = 0;
                for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (ID_POOL.containsKey(c)) {
                        id = ID_POOL.get(c) + 1;
                        break;
                    }
                }
            }
            ID_POOL.put(clazz, id);
            return new EntityDataAccessor<>(id, serializer);
        }
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " in " + entity.getClass().getName());
        }
        values.put(key.m_135015_(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Data value id " + key.m_135015_() + " not defined for " + entity.getClass().getName());
        }
        return (T) values.get(key.m_135015_());
    }

    /**
     * Only stores the new value, unlike the game, which also marks the data dirty and calls the
     * entity's onSyncedDataUpdated.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Object old = m_135370_(key);
        if (!Objects.equals(old, value)) {
            values.put(key.m_135015_(), value);
        }
    }

    /** Host hook for entity tracking: the client copy takes the server entity's values. */
    public void m_135356_(SynchedEntityData from) {
        values.putAll(from.values);
    }

    public boolean m_135388_() {
        return values.isEmpty();
    }
}
