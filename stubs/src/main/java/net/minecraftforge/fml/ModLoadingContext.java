// Stand-in for the host's net.minecraftforge.fml.ModLoadingContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** The config is kept by ConfigTracker.INSTANCE, which the launcher asks to load it. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        new ModConfig(type, spec, fileName);
    }

    public String getActiveNamespace() {
        return activeNamespace;
    }

    /** Set by the launcher to the id of the mod it is loading. */
    public void setActiveNamespace(String modId) {
        activeNamespace = modId;
    }
}
