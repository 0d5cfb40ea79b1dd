// Stand-in for the host's net.minecraft.world.level.LevelReader (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
