// Stand-in for the host's net.minecraft.core.Registry (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    T m_7745_(ResourceLocation name);

    ResourceLocation m_7981_(T value);

    Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
    }

    static <V, T extends V> T m_122961_(Registry<V> registry, String name, T value) {
        return m_194579_(registry, ResourceKey.m_135785_(registry.m_123023_(), new ResourceLocation(name)), value);
    }

    /**
     * Any registry that is not this stub's MappedRegistry fails the cast here, and no lifecycle is
     * passed, unlike Minecraft, which casts to WritableRegistry and registers with a stable
     * lifecycle.
     */
    @SuppressWarnings("unchecked")
    static <V, T extends V> T m_194579_(Registry<V> registry, ResourceKey<V> key, T value) {
        ((MappedRegistry<V>) registry).register(key, value);
        return value;
    }
}
