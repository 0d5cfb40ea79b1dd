// Stand-in for the host's net.minecraftforge.common.data.BlockTagsProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                             @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256747_, lookupProvider, modId, existingFileHelper);
    }

    /**
     * Forge keys each block by its built-in registry holder; this stub looks it up in
     * ForgeRegistries.BLOCKS instead.
     */
    @Override
    protected ResourceLocation idOf(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }
}
