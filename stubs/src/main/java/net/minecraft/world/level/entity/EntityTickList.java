// Stand-in for the host's net.minecraft.world.level.entity.EntityTickList (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    private final Map<Integer, Entity> active = new LinkedHashMap<>();

    public void m_156908_(Entity entity) { active.put(entity.m_19879_(), entity); }

    /**
     * Removes the entry only when the id maps to this same instance, whereas Minecraft removes by
     * id alone.
     */
    public void m_156912_(Entity entity) { active.remove(entity.m_19879_(), entity); }

    public boolean m_156914_(Entity entity) { return active.get(entity.m_19879_()) == entity; }

    public void m_156910_(Consumer<Entity> action) { new ArrayList<>(active.values()).forEach(action); }
}
