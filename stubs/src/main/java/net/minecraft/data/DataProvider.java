// Stand-in for the host's net.minecraft.data.DataProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();
}
