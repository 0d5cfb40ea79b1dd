// Stand-in for the host's net.minecraft.world.level.material.Fluid (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.material;

/** A fluid with a single state: the stand-in's fluids neither flow nor have levels. */
public class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState m_76145_() {
        return defaultFluidState;
    }
}
