/*
 * Builds block loot tables: create wraps this class in a vanilla loot table provider, which
 * instantiates it and runs its generate step. The fossil and the fossil block drop themselves,
 * while the buried fossil gets a two-pool table that depends on its BURIED value.
 */
package com.solvavan.crysismod.datagen;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.block.custom.BuriedMysteriousFossilBlock;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

public class ModLootTableProvider extends BlockLootSubProvider {

    static LootTableProvider create(PackOutput output) {
        // No loot table names are required up front, and the only sub-provider is this class,
        // created through its constructor.
        return new LootTableProvider(
                output,
                Set.of(),
                List.of(
                        new LootTableProvider.SubProviderEntry(
                                ModLootTableProvider::new,
                                LootContextParamSets.f_81421_)
                )
        );
    }

    public ModLootTableProvider() {
        // The empty set marks no items as explosion-resistant.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        m_245724_(ModBlocks.MYSTERIOUS_FOSSIL.get());
        // The first pool rolls once and gives one fossil only when BURIED is exactly 1; the second
        // pool rolls once with no condition and gives a vanilla block. E.g. BURIED 1 drops both
        // items, while any other BURIED value drops only the vanilla block.
        this.m_247577_(
                ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get(),
                LootTable.m_79147_().m_79161_(
                        LootPool.m_79043_()
                                .m_79080_(
                                        new LootItemBlockStatePropertyCondition.Builder(ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get()).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(BuriedMysteriousFossilBlock.BURIED, 1))
                                )
                                .m_165133_(ConstantValue.m_165692_(1.0f))
                                .m_79076_(LootItem.m_79579_(
                                        ModBlocks.MYSTERIOUS_FOSSIL.get()
                                ))
                ).m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0f))
                                .m_79076_(LootItem.m_79579_(
                                        Blocks.f_50652_
                                ))

                )
        );
        m_245724_(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get());

    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Each call builds a fresh stream, so the Iterable can be walked more than once; the base
        // class checks that every block listed here has a table and fails generation if one is
        // missing.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
