// Stand-in for the host's net.minecraft.client.model.geom.ModelLayerLocation (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Names one layer of an entity model, e.g. crysismod:parachute#main. */
public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelLayerLocation other && model.equals(other.model) && layer.equals(other.layer);
    }

    @Override
    public int hashCode() {
        return 31 * model.hashCode() + layer.hashCode();
    }

    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
