// Stand-in for the host's net.minecraft.core.RegistryAccess (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    /** Stand-in: a world's one data pack registry, its damage types. */
    class ImmutableRegistryAccess implements RegistryAccess {
        private final Registry<?> registry;

        public ImmutableRegistryAccess(Registry<?> registry) {
            this.registry = registry;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
            return key.equals(registry.m_123023_()) ? Optional.of((Registry<E>) registry) : Optional.empty();
        }
    }
}
