// Stand-in for the host's net.minecraft.client.resources.model.BakedModel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.resources.model;

public interface BakedModel {
    /** isGui3d */
    boolean m_7539_();

    /** usesBlockLight */
    boolean m_7547_();
}
