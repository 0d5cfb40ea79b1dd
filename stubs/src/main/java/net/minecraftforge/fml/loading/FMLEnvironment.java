// Stand-in for the host's net.minecraftforge.fml.loading.FMLEnvironment (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The physical side; the launcher sets it before loading the mod. */
    public static Dist dist = Dist.CLIENT;
}
