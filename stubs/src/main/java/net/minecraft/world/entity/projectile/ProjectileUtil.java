// Stand-in for the host's net.minecraft.world.entity.projectile.ProjectileUtil (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /** The nearest entity in the box, passing the filter, whose bounds the segment from start to end crosses. */
    @Nullable
    public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        double best = maxDistanceSqr;
        Entity hit = null;
        for (Entity entity : shooter.m_9236_().m_45933_(shooter, box)) {
            if (!filter.test(entity)) continue;
            AABB bounds = entity.m_20191_();
            Optional<Vec3> clip = bounds.m_82371_(start, end);
            if (bounds.m_82390_(start)) {
                if (best >= 0.0) {
                    hit = entity;
                    best = 0.0;
                }
            } else if (clip.isPresent()) {
                double distance = start.m_82557_(clip.get());
                if (distance < best || best == 0.0) {
                    hit = entity;
                    best = distance;
                }
            }
        }
        return hit == null ? null : new EntityHitResult(hit);
    }
}
