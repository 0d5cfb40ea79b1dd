// Stand-in for the host's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** Needs entity search and line of sight, which the stand-in leaves out: never starts. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
