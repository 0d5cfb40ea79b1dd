// Stand-in for the host's net.minecraft.world.level.pathfinder.BlockPathTypes (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { BLOCKED, OPEN, WALKABLE, TRAPDOOR, WATER, WATER_BORDER, LAVA, DANGER_FIRE, DAMAGE_FIRE;
}
