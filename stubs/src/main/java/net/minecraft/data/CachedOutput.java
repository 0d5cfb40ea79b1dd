// Stand-in for the host's net.minecraft.data.CachedOutput (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    /** Writes one generated file. */
    void m_213871_(Path path, byte[] data) throws IOException;
}
