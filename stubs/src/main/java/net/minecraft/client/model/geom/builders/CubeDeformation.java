// Stand-in for the host's net.minecraft.client.model.geom.builders.CubeDeformation (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.model.geom.builders;

/** How far a cube grows outward on each axis (armor layers are inflated cubes). */
public class CubeDeformation {
    /** NONE */
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

    final float growX, growY, growZ;

    public CubeDeformation(float growX, float growY, float growZ) {
        this.growX = growX;
        this.growY = growY;
        this.growZ = growZ;
    }

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }

    /** extend: grown further by the same amount on every axis. */
    public CubeDeformation m_171469_(float extra) {
        return new CubeDeformation(growX + extra, growY + extra, growZ + extra);
    }
}
