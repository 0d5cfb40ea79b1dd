// Stand-in for the host's net.minecraftforge.client.model.generators.ConfiguredModel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Function;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;

    /** The mod always passes uvLock false, so the stand-in writes no "uvlock". */
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        // Forge's constructor rejects a null model and any rotation other than 0, 90, 180 or 270;
        // this one takes any values, and only Builder checks rotations.
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
    }

    /** The models of a variant or part in a block state file: one object, or an array of several. */
    static JsonElement toJson(ConfiguredModel[] models) {
        JsonArray array = new JsonArray();
        for (ConfiguredModel model : models) {
            JsonObject json = new JsonObject();
            json.addProperty("model", model.model.getLocation().toString());
            if (model.rotationX != 0) json.addProperty("x", model.rotationX);
            if (model.rotationY != 0) json.addProperty("y", model.rotationY);
            array.add(json);
        }
        return models.length == 1 ? array.get(0) : array;
    }

    public static class Builder<T> {
        private final Function<ConfiguredModel[], T> callback;
        private ModelFile model;
        private int rotationX;
        private int rotationY;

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
            return callback.apply(new ConfiguredModel[] {new ConfiguredModel(model, rotationX, rotationY, false)});
        }
    }
}
