// Stand-in for the host's net.minecraft.data.PackOutput (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path m_245114_() {
        return outputFolder;
    }
}
