// Stand-in for the host's net.minecraft.data.tags.TagsProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    /** The tags the last run built, with their values in the order added. */
    protected final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, @Nullable ExistingFileHelper existingFileHelper) {
        // The existing file helper is dropped here; Forge's provider uses it to track generated
        // tags and to accept references to tags found on disk.
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** Stand-in: the registry name of a tag value. */
    protected abstract ResourceLocation idOf(T value);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            // Stand-in: only BlockTagsProvider extends this, so the tags are block tags.
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/blocks");
            // Writes each tag without checking that its values exist; vanilla fails the run,
            // listing any missing references.
            return CompletableFuture.allOf(builders.entrySet().stream().map(e -> {
                JsonArray values = new JsonArray();
                e.getValue().values.forEach(value -> values.add(idOf(value).toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                return DataProvider.m_253162_(cache, json, paths.m_245731_(e.getKey().f_203868_()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + registryKey + " mod id " + modId;
    }

    public static class TagAppender<T> {
        protected final List<T> values = new ArrayList<>();
    }
}
