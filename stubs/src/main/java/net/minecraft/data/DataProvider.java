// Stand-in for the host's net.minecraft.data.DataProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    /** Writes the JSON, pretty printed, to the path. */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        byte[] data = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
        try {
            output.m_213871_(path, data);
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
