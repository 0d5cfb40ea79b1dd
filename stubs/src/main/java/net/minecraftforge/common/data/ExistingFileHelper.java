// Stand-in for the host's net.minecraftforge.common.data.ExistingFileHelper (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
