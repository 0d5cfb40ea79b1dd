// Stand-in for the host's net.minecraftforge.client.settings.KeyConflictContext (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME;
}
