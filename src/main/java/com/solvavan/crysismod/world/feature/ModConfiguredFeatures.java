/*
 * Declares two configured-feature keys in the crysismod namespace and, in bootstrap, registers a
 * configuration for each with the data-generation context. The first pairs Feature f_65741_ with
 * weighted block states taken from the buried fossil block. The second pairs Feature f_65770_ with
 * a fossil template and two processor lists looked up by key. ModPlacedFeatures looks these
 * features up through the same keys.
 */
package com.solvavan.crysismod.world.feature;

import com.solvavan.crysismod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FossilFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModConfiguredFeatures {
    /**
     * Both lists name the same template location, so the main structure and its overlay use one
     * template.
     */
    private static final List<ResourceLocation> MYSTERIOUS_FOSSIL_STRUCTURES = List.of(new ResourceLocation("crysismod", "fossils/mysterious_fossil"));
    private static final List<ResourceLocation> MYSTERIOUS_FOSSIL_OVERLAY_STRUCTURES = List.of(new ResourceLocation("crysismod", "fossils/mysterious_fossil"));

    /**
     * Keys are built while the class initializes, through registerKey in registry f_256911_, which
     * is the registry ModPlacedFeatures reads them back from.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MYSTERIOUS_FOSSIL_KEY = registerKey("mysterious_fossil");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MYSTERIOUS_STRUCTURE_FOSSIL_KEY = registerKey("mysterious_fossil_structure");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> pContext) {
        // The getter lets processor lists be referenced by key as holders rather than by value.
        HolderGetter<StructureProcessorList> holdergetter = pContext.m_255420_(Registries.f_257011_);
        // genWorldGenStates supplies the weighted states placed.
        register(pContext, MYSTERIOUS_FOSSIL_KEY, Feature.f_65741_, new SimpleBlockConfiguration(new WeightedStateProvider(ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get().genWorldGenStates())));
        // Following the constructor order, f_177022_ supplies the processors for the fossil
        // structures and f_177023_ supplies those for the overlay.
        register(pContext, MYSTERIOUS_STRUCTURE_FOSSIL_KEY, Feature.f_65770_, new FossilFeatureConfiguration(MYSTERIOUS_FOSSIL_STRUCTURES, MYSTERIOUS_FOSSIL_OVERLAY_STRUCTURES, holdergetter.m_255043_(ProcessorLists.f_177022_), holdergetter.m_255043_(ProcessorLists.f_177023_), 4));
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String pName) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("crysismod", pName));
    }

    /**
     * The generic bounds tie the configuration type to the feature's own type, so a mismatched
     * pair fails to compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> pContext, ResourceKey<ConfiguredFeature<?, ?>> pKey, F pFeature, FC pConfiguration
    ) {
        // Wraps the feature and its configuration in a ConfiguredFeature and registers it with the
        // context under pKey.
        pContext.m_255272_(pKey, new ConfiguredFeature<>(pFeature, pConfiguration));
    }
}
