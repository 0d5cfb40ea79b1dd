// Stand-in for the host's net.minecraftforge.registries.IForgeRegistry (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    Collection<V> getValues();
}
