// Stand-in for the host's net.minecraftforge.client.model.generators.ConfiguredModel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ConfiguredModel {
    public static final int DEFAULT_WEIGHT = 1;

    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;
    public final int weight;

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight) {
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
        this.weight = weight;
    }

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        this(model, rotationX, rotationY, uvLock, DEFAULT_WEIGHT);
    }

    /** The models of a variant or part in a block state file: one object, or an array of several. */
    static JsonElement toJson(ConfiguredModel[] models) {
        JsonArray array = new JsonArray();
        for (ConfiguredModel model : models) {
            JsonObject json = new JsonObject();
            json.addProperty("model", model.model.getLocation().toString());
            if (model.rotationX != 0) json.addProperty("x", model.rotationX);
            if (model.rotationY != 0) json.addProperty("y", model.rotationY);
            if (model.uvLock) json.addProperty("uvlock", true);
            if (models.length > 1 && model.weight != DEFAULT_WEIGHT) json.addProperty("weight", model.weight);
            array.add(json);
        }
        return models.length == 1 ? array.get(0) : array;
    }

    public static class Builder<T> {
        private final Function<ConfiguredModel[], T> callback;
        private final List<ConfiguredModel> previous = new ArrayList<>();
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;
        private int weight = DEFAULT_WEIGHT;

        Builder(Function<ConfiguredModel[], T> callback) {
            this.callback = callback;
        }

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationX(int value) {
            checkRotation(value);
            this.rotationX = value;
            return this;
        }

        public Builder<T> rotationY(int value) {
            checkRotation(value);
            this.rotationY = value;
            return this;
        }

        private static void checkRotation(int value) {
            if (value < 0 || value >= 360 || value % 90 != 0) {
                throw new IllegalArgumentException("Invalid rotation: " + value);
            }
        }

        public T addModel() {
            if (model == null) {
                throw new IllegalStateException("No model file set");
            }
            List<ConfiguredModel> all = new ArrayList<>(previous);
            all.add(new ConfiguredModel(model, rotationX, rotationY, uvLock, weight));
            return callback.apply(all.toArray(ConfiguredModel[]::new));
        }
    }
}
