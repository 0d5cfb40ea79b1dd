// Stand-in for the host's net.minecraftforge.client.model.generators.ModelBuilder (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    @Nullable
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        // Forge also checks that the parent is non-null and exists.
        this.parent = parent;
        return self();
    }

    public T texture(String key, String texture) {
        // Forge resolves a string not starting with '#' and checks that the texture exists; this
        // stub stores it as given.
        textures.put(key, texture);
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        return texture(key, texture.toString());
    }

    /** The model file's JSON. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        JsonObject textureJson = new JsonObject();
        textures.forEach(textureJson::addProperty);
        if (!textures.isEmpty()) json.add("textures", textureJson);
        return json;
    }
}
