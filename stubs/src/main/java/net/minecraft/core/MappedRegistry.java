// Stand-in for the host's net.minecraft.core.MappedRegistry (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        // Only a repeated key is rejected in this stub, while Minecraft also throws on a repeated
        // value and on registering into a frozen registry; here a repeated value just replaces its
        // earlier reverse mapping.
        if (byLocation.containsKey(entryKey.m_135782_()))
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry " + key);
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        byLocation.put(entryKey.m_135782_(), holder);
        byValue.put(value, holder);
        return holder;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override
    public T m_7745_(ResourceLocation name) {
        Holder.Reference<T> holder = byLocation.get(name);
        return holder == null ? null : holder.m_203334_();
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.m_205785_().m_135782_();
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return byLocation.values().stream().map(h -> Map.entry(h.m_205785_(), h.m_203334_()))
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> entryKey) {
        return Optional.ofNullable(byLocation.get(entryKey.m_135782_()));
    }

    @Override
    public Iterator<T> iterator() {
        return byLocation.values().stream().map(Holder.Reference::m_203334_).iterator();
    }

    @Override
    public String toString() { return "Registry[" + key + "]"; }
}
