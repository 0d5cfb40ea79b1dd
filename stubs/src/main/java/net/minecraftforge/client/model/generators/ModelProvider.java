// Stand-in for the host's net.minecraftforge.client.model.generators.ModelProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    /** The models built so far, by their output location. */
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    /**
     * Forge rejects null arguments in this constructor, while this stub stores them unchecked.
     */
    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        // Forge also records this location with the ExistingFileHelper as generated, so a later
        // getExistingFile accepts the model. This stub does not, so getExistingFile finds only
        // files the helper already knows.
        return generatedModels.computeIfAbsent(location, loc -> factory.apply(loc, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        ResourceLocation location = extendWithFolder(path);
        if (!existingFileHelper.exists(location, "models", ".json")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile.ExistingModelFile(location, existingFileHelper);
    }

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        if (location.m_135815_().contains("/")) {
            return location;
        }
        return new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return generateAll(cache);
    }

    /** Writes every built model to assets/<ns>/models/<path>.json. */
    public CompletableFuture<?> generateAll(CachedOutput cache) {
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        return CompletableFuture.allOf(generatedModels.values().stream()
                .map(model -> DataProvider.m_253162_(cache, model.toJson(), paths.m_245731_(model.getLocation())))
                .toArray(CompletableFuture[]::new));
    }
}
