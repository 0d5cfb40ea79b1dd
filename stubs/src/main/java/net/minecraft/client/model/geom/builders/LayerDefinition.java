// Stand-in for the host's net.minecraft.client.model.geom.builders.LayerDefinition (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** A mesh ready to be baked into a part tree. */
public class LayerDefinition {
    private final MeshDefinition mesh;

    private LayerDefinition(MeshDefinition mesh) {
        this.mesh = mesh;
    }

    /** create: the texture size only matters for drawing, which does not happen here. */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh);
    }

    /** bakeRoot: a fresh part tree each call. */
    public ModelPart m_171564_() {
        return mesh.m_171576_().bake();
    }
}
