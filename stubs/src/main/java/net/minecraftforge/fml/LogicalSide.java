// Stand-in for the host's net.minecraftforge.fml.LogicalSide (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER;
}
