// Stand-in for the host's net.minecraft.data.PackOutput (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path m_245114_() {
        return outputFolder;
    }

    /** Paths of one kind of file, e.g. DATA_PACK and "recipes" give data/<ns>/recipes/<path>.json. */
    public PathProvider m_245269_(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target.directory).toString(), kind);
    }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    public record PathProvider(String root, String kind) {
        public Path m_245731_(ResourceLocation id) {
            return Path.of(root, id.m_135827_(), kind, id.m_135815_() + ".json");
        }
    }
}
