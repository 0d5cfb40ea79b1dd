// Stand-in for the host's net.minecraft.data.tags.IntrinsicHolderTagsProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.tags;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                                          CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                                          @Nullable ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
    }

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return (IntrinsicTagAppender<T>) builders.computeIfAbsent(tag, key -> new IntrinsicTagAppender<>());
    }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... added) {
            // Values stay as objects until idOf names them at write time; vanilla maps each to a
            // registry key when added.
            Collections.addAll(values, added);
            return this;
        }
    }
}
