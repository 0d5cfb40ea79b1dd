// Stand-in for the host's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** The mob targets the nearest living entity of the type within its follow range (no line-of-sight test) while it stays there. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    private double range() {
        return mob.m_21133_(Attributes.f_22277_);
    }

    @Override
    public boolean m_8036_() {
        found = null;
        for (T candidate : mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82377_(range(), 4.0, range()), e -> e != mob && e.m_6084_())) {
            if (found == null || mob.m_20270_(candidate) < mob.m_20270_(found)) found = candidate;
        }
        return found != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(found);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target == found && target.m_6084_() && mob.m_20270_(target) <= range();
    }

    @Override
    public void m_8041_() {
        if (mob.m_5448_() == found) mob.m_6710_(null);
        found = null;
    }
}
