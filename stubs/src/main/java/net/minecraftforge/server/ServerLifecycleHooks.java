// Stand-in for the host's net.minecraftforge.server.ServerLifecycleHooks (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static volatile MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Called by the launcher when a server (integrated or dedicated) starts. */
    public static void handleServerAboutToStart(MinecraftServer server) {
        currentServer = server;
    }
}
