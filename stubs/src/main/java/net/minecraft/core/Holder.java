// Stand-in for the host's net.minecraft.core.Holder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.core;

import java.util.Collection;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

// get() stands for Forge's Supplier-style access to the held value, which the mod calls.
public interface Holder<T> extends Supplier<T> {
    T m_203334_();

    boolean m_203565_(ResourceKey<T> key);

    boolean m_203656_(TagKey<T> tag);

    @Override
    default T get() { return m_203334_(); }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private Set<TagKey<T>> tags = Set.of();

        Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() { return key; }

        @Override
        public T m_203334_() { return value; }

        @Override
        public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }

        @Override
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }

        public void m_205769_(Collection<TagKey<T>> tags) { this.tags = Set.copyOf(tags); }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
