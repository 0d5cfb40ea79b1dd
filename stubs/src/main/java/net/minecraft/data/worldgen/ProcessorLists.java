// Stand-in for the host's net.minecraft.data.worldgen.ProcessorLists (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Holds only the two keys; vanilla also registers each list.
 */
public class ProcessorLists {
    public static final ResourceKey<StructureProcessorList> f_177022_ = key("fossil_rot");
    public static final ResourceKey<StructureProcessorList> f_177023_ = key("fossil_coal");

    private static ResourceKey<StructureProcessorList> key(String name) {
        return ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation(name));
    }
}
