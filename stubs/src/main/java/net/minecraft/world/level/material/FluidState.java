// Stand-in for the host's net.minecraft.world.level.material.FluidState (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid m_76152_() {
        return fluid;
    }
}
