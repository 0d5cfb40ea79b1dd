// Stand-in for the host's net.minecraft.world.Difficulty (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD;
}
