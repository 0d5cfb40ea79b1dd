// Stand-in for the host's net.minecraftforge.common.extensions.IForgeLivingEntity (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.extensions;

import net.minecraftforge.fluids.FluidType;

public interface IForgeLivingEntity extends IForgeEntity {
    default boolean canDrownInFluidType(FluidType type) {
        return true;
    }
}
