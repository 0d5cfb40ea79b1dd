// Stand-in for the host's net.minecraft.world.entity.ai.goal.TryFindWaterGoal (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** Needs path finding and entity search, which the stand-in leaves out: never starts. */
public class TryFindWaterGoal extends Goal {
    public TryFindWaterGoal(PathfinderMob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
