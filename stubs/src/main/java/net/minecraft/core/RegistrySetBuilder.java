// Stand-in for the host's net.minecraft.core.RegistrySetBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Map.Entry<ResourceKey<?>, RegistryBootstrap<?>>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(Map.entry(key, bootstrap));
        return this;
    }

    /**
     * Stand-in: runs the bootstraps in the order added and gives each registry's entries in the order registered.
     * A lookup of a registry built here finds the entries it has so far; any other registry (the host's own, e.g.
     * processor lists) gives a reference to each key asked for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> built = new LinkedHashMap<>();
        for (Map.Entry<ResourceKey<?>, RegistryBootstrap<?>> entry : entries) {
            Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
            built.put(entry.getKey(), values);
            ((RegistryBootstrap) entry.getValue()).run(new BootstapContext() {
                @Override
                public Holder m_255272_(ResourceKey key, Object value) {
                    if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration for " + key);
                    return new Holder.Reference(key, value);
                }

                @Override
                public HolderGetter m_255420_(ResourceKey registryKey) {
                    Map<ResourceKey<?>, Object> lookup = built.get(registryKey);
                    return key -> lookup == null ? Optional.of(new Holder.Reference(key, null))
                            : Optional.ofNullable(lookup.get(key)).map(value -> new Holder.Reference(key, value));
                }
            });
        }
        return built;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
