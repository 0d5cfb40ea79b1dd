// Stand-in for the host's net.minecraft.world.entity.EntitySelector (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    private EntitySelector() {
    }

    /** Entities that the given entity may push: living, not spectating, not itself. */
    public static Predicate<Entity> m_20421_(Entity entity) {
        return other -> other != entity && other.m_6084_() && !other.m_5833_();
    }
}
