// Stand-in for the host's net.minecraft.data.worldgen.BootstapContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    Holder<T> m_255272_(ResourceKey<T> key, T value);

    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey);
}
