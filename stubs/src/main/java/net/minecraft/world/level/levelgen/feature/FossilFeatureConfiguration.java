// Stand-in for the host's net.minecraft.world.level.levelgen.feature.FossilFeatureConfiguration (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public record FossilFeatureConfiguration(List<ResourceLocation> fossilStructures, List<ResourceLocation> overlayStructures,
                                         Holder<StructureProcessorList> fossilProcessors, Holder<StructureProcessorList> overlayProcessors,
                                         int maxEmptyCornersAllowed) implements FeatureConfiguration {
    public FossilFeatureConfiguration {
        // Makes Minecraft's two checks, an empty fossil list and lists of unequal length, but
        // throws one combined message for both.
        if (fossilStructures.isEmpty() || fossilStructures.size() != overlayStructures.size()) {
            throw new IllegalArgumentException("Fossil and overlay structure lists must be non-empty and the same size");
        }
    }
}
