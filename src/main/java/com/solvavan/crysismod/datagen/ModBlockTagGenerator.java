/*
 * Declares which block tags the mod's three fossil blocks belong to, using Forge's block tag
 * provider under the crysismod namespace.
 */
package com.solvavan.crysismod.datagen;

import com.solvavan.crysismod.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTagGenerator extends BlockTagsProvider {

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "crysismod", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // All three fossil blocks, including the buried one, go into this tag.
        this.m_206424_(BlockTags.f_144282_).m_255179_(
                ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get(),
                ModBlocks.MYSTERIOUS_FOSSIL.get(),
                ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get()
        );
        // Only the loose fossil and the fossil block go here; the buried fossil is left out.
        this.m_206424_(BlockTags.f_144287_).m_255179_(
                ModBlocks.MYSTERIOUS_FOSSIL.get(),
                ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get()
        );
        // Calling tag without add still creates a builder for the tag, so it is written with no
        // entries from this mod.
        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL);
        this.m_206424_(BlockTags.f_144284_);
        this.m_206424_(BlockTags.f_144285_);
        // Again all three blocks, including the buried one.
        this.m_206424_(BlockTags.f_144286_).m_255179_(
                ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get(),
                ModBlocks.MYSTERIOUS_FOSSIL.get(),
                ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get()
        );
    }
}
