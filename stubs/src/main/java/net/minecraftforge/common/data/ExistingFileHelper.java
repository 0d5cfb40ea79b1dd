// Stand-in for the host's net.minecraftforge.common.data.ExistingFileHelper (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    /**
     * Whether assets/<ns>/<folder>/<path><suffix> is in the resources on the class path (the mod's own);
     * the host's minecraft assets count as present, the stand-in carries none of them.
     */
    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        return loc.m_135827_().equals("minecraft") || ExistingFileHelper.class.getClassLoader()
                .getResource("assets/" + loc.m_135827_() + "/" + folder + "/" + loc.m_135815_() + suffix) != null;
    }
}
