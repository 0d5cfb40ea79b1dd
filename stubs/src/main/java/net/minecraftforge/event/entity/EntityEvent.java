// Stand-in for the host's net.minecraftforge.event.entity.EntityEvent (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    public EntityEvent(Entity entity) {
    }
}
