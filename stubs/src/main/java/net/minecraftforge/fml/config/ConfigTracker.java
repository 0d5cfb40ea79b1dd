// Stand-in for the host's net.minecraftforge.fml.config.ConfigTracker (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

    void trackConfig(ModConfig config) {
        configs.add(config);
    }

    /** Loads every registered config of that type from configDir (the run folder's config/). */
    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : configs) {
            if (config.getType() == type) config.load(configDir);
        }
    }
}
