// Stand-in for the host's net.minecraftforge.fluids.FluidType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fluids;

public class FluidType {
}
