// Stand-in for the host's net.minecraft.world.level.material.Fluids (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
    public static final FlowingFluid f_76193_ = new FlowingFluid();
}
