// Stand-in for the host's net.minecraftforge.registries.DeferredRegister (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
    private static boolean fired;

    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean attached;
    private boolean filled;

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>((ForgeRegistry<B>) registry, modid);
    }

    /** A registry named by key only (e.g. creative mode tabs) gets its own plain registry, filled after the Forge ones. */
    @SuppressWarnings("unchecked")
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        ForgeRegistry<B> registry;
        synchronized (DeferredRegister.class) {
            registry = (ForgeRegistry<B>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>(k.toString(), 1000 + BY_KEY.size()));
        }
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public synchronized <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (filled) throw new IllegalStateException("Cannot register new entries to DeferredRegister after its registry was filled");
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        if (entries.keySet().stream().anyMatch(o -> o.getId().equals(object.getId()))) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    /** Attaches this register to the mod's loading; a register attached after fireRegistrations is filled at once. */
    public void register(IEventBus bus) {
        synchronized (DeferredRegister.class) {
            if (attached) throw new IllegalStateException("DeferredRegister for " + registry + " attached twice");
            attached = true;
            ATTACHED.add(this);
            if (fired) fill();
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return List.copyOf(entries.keySet());
    }

    /** Host hook: creates the objects of every attached register, registry by registry in the game's order. */
    public static void fireRegistrations() {
        synchronized (DeferredRegister.class) {
            List<DeferredRegister<?>> pending = new ArrayList<>(ATTACHED);
            pending.sort(Comparator.comparingInt(r -> r.registry.order));
            fired = true;
            pending.forEach(DeferredRegister::fill);
        }
    }

    /** Host hook: the objects of a registry named by key only, such as the creative mode tabs. */
    @SuppressWarnings("unchecked")
    public static synchronized <B> Collection<B> valuesOf(ResourceKey<? extends Registry<B>> key) {
        ForgeRegistry<B> registry = (ForgeRegistry<B>) BY_KEY.get(key);
        return registry == null ? List.of() : registry.getValues();
    }

    private synchronized void fill() {
        if (filled) return;
        filled = true;
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            registry.register(object.getId(), value);
            object.bind(value);
        });
    }
}
