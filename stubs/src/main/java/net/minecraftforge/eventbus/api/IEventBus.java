// Stand-in for the host's net.minecraftforge.eventbus.api.IEventBus (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** The event type is read from the caller's bytecode (the lambda's or method reference's parameter type). */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Returns true when the event was cancelled. */
    boolean post(Event event);
}
