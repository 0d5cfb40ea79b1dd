/*
 * Builds placement rules for the two fossil features and registers them as placed features keyed
 * in the crysismod namespace. bootstrap resolves each configured feature through the key declared
 * in ModConfiguredFeatures, then pairs it with a list of placement modifiers. Modifiers apply in
 * list order, each one transforming the positions produced by the one before it. The ore helpers
 * build the common count-or-rarity, spread, height, biome pattern from caller-supplied pieces.
 */
package com.solvavan.crysismod.world.feature;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    /**
     * Per chunk: 15 attempts, each spread within the chunk square and given a height by
     * PlacementUtils.f_195360_. Each position then scans downward, up to 8 steps, for a block that
     * passes the predicate. The predicate combines two block-tag matches with a check on the block
     * at offset (0, 1, 0). A constant zero offset leaves the found position where it is, and the
     * biome filter comes last so it tests the final position.
     */
    public static List<PlacementModifier> MysteriousFossilPlacement() {
        return List.of(
                CountPlacement.m_191628_(15),
                InSquarePlacement.m_191715_(),
                PlacementUtils.f_195360_,
                EnvironmentScanPlacement.m_191653_(
                        Direction.DOWN,
                        BlockPredicate.m_190404_(
                                BlockPredicate.m_190420_(
                                        BlockPredicate.m_204677_(BlockTags.f_144266_),
                                        BlockPredicate.m_204677_(BlockTags.f_144267_)
                                ),
                                BlockPredicate.m_190402_(BlockPredicate.m_190423_(new Vec3i(0, 1, 0)))
                        ),
                        8
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(0)),
                BiomeFilter.m_191561_()
        );
    }

    /**
     * RarityFilter with 16 gives, on average, one attempt per sixteen chunks; survivors are spread
     * in the chunk square, given a height between anchors m_158921_ and m_158929_, then
     * biome-checked.
     */
    public static List<PlacementModifier> MysteriousFossilStructurePlacement() {
        return List.of(
                RarityFilter.m_191900_(16),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_()),
                BiomeFilter.m_191561_()
        );
    }

    /**
     * Keys live in registry f_256988_ under the crysismod namespace.
     */
    public static final ResourceKey<PlacedFeature> MYSTERIOUS_FOSSIL_PLACED_KEY = createKey("mysterious_fossil_placed");
    public static final ResourceKey<PlacedFeature> MYSTERIOUS_FOSSIL_STRUCTURE_PLACED_KEY = createKey("mysterious_fossil_structure_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // The configured-feature keys must match those registered by
        // ModConfiguredFeatures.bootstrap, or the holders will not resolve.
        HolderGetter<ConfiguredFeature<?, ?>> holdergetter = context.m_255420_(Registries.f_256911_);
        register(context, MYSTERIOUS_FOSSIL_PLACED_KEY, holdergetter.m_255043_(ModConfiguredFeatures.MYSTERIOUS_FOSSIL_KEY), MysteriousFossilPlacement());
        register(context, MYSTERIOUS_FOSSIL_STRUCTURE_PLACED_KEY, holdergetter.m_255043_(ModConfiguredFeatures.MYSTERIOUS_STRUCTURE_FOSSIL_KEY), MysteriousFossilStructurePlacement());
    }

    /**
     * The caller's count or rarity modifier runs first, so it decides how many positions reach the
     * spread, height and biome steps.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier pCountPlacement, PlacementModifier pHeightRange) {
        return List.of(pCountPlacement, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }

    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    /**
     * Uses a rarity filter in place of a fixed count, so pChance sets how rarely an attempt
     * happens at all.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange) {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }

    private static ResourceKey<PlacedFeature> createKey(String pName) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("crysismod", pName));
    }

    private static void register(
            BootstapContext<PlacedFeature> pContext, ResourceKey<PlacedFeature> pKey, Holder<ConfiguredFeature<?, ?>> pConfiguration, List<PlacementModifier> pModifiers
    ) {
        // List.copyOf makes an unmodifiable copy, so later changes to the caller's list do not
        // affect the feature, and a null modifier throws NullPointerException.
        pContext.m_255272_(pKey, new PlacedFeature(pConfiguration, List.copyOf(pModifiers)));
    }

    private static void register(
            BootstapContext<PlacedFeature> pContext, ResourceKey<PlacedFeature> pKey, Holder<ConfiguredFeature<?, ?>> pConfiguration, PlacementModifier... pModifiers
    ) {
        // Turns the varargs array into a list and delegates; List.of also rejects null elements.
        register(pContext, pKey, pConfiguration, List.of(pModifiers));
    }
}
