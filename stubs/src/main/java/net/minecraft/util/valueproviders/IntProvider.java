// Stand-in for the host's net.minecraft.util.valueproviders.IntProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
