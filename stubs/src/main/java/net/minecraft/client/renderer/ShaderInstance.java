// Stand-in for the host's net.minecraft.client.renderer.ShaderInstance (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

/** A GL shader program; none exist here. */
public class ShaderInstance {
}
