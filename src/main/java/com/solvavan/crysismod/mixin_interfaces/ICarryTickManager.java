/*
 * Runs the carry behaviour once for each entity tick. TickEntity sends a carried entity to
 * TickCarriedEntity. That method turns the carrier, advances the entity's own update, resets its
 * velocity and, for mobs, f_267362_. It then puts the entity at a hold point in front of and
 * beside the carrier's eyes, facing back at it. For a player who is not carried, TickEntity clears
 * the carried link when the carried entity fails m_6084_.
 */
package com.solvavan.crysismod.mixin_interfaces;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public interface ICarryTickManager {
    public static void TickEntity(Entity entity, EntityTickList tickList) {
        final Entity carrier;
        // The carrier check comes first, so a player who is being carried never has its own
        // carried entity checked here.
        if((carrier = ICarriable.Cast(entity).getCarrier()) != null) {
            TickCarriedEntity(carrier, entity, tickList);
        } else if (entity instanceof Player player) {
            final Entity carried = ICrysisModPlayer.Cast(player).getCarriedEntity();
            if (carried != null && !carried.m_6084_()) {
                ICrysisModPlayer.Cast(player).setCarriedEntity(null);
            }
        }
    }

    private static void TickCarriedEntity(Entity carrier, Entity entity, EntityTickList tickList) {
        ICarriable carriable = ICarriable.Cast(entity);
        // The carrier is read again and compared by identity, so an entity whose carrier changed
        // is skipped. An entity for which m_213877_ is true is also skipped.
        if(!entity.m_213877_() && carriable.getCarrier() == carrier) {
            // Players skip the tick list check; any other entity is moved only if m_156914_
            // accepts it.
            if(entity instanceof Player || tickList.m_156914_(entity)) {
                final float yRot = carrier.m_5675_(1.0f);
                carrier.m_146922_(yRot);
                carrier.m_5618_(yRot);
                entity.f_19797_++;
                // Velocity is reset before the entity's own update, so no leftover motion carries
                // it away from the hold point.
                entity.m_20256_(Vec3.f_82478_);
                if(entity.canUpdate()) {
                    entity.m_8119_();
                }

                if(entity instanceof Mob mob) {
                    mob.f_267362_.m_267771_(0f);
                    mob.f_267362_.m_267566_(0f, 0f);
                }

                // Positioning comes after the update, so whatever the update moved is overwritten
                // by the hold location.
                PositionCarriedEntity(carrier, entity);
            }
        }
    }

    /**
     * Angles are in degrees. For example, pitch 0 and yaw 90 give yRadians of -π/2, so sin is -1
     * and cos is 0, and the result is (-1, 0, 0).
     */
    private static Vec3 CalculateViewVector(float pXRot, float pYRot) {
        float xRadians = pXRot * ((float)Math.PI / 180F);
        float yRadians = -pYRot * ((float)Math.PI / 180F);
        float cosY = Mth.m_14089_(yRadians);
        float sinY = Mth.m_14031_(yRadians);
        float cosX = Mth.m_14089_(xRadians);
        float sinX = Mth.m_14031_(xRadians);
        return new Vec3(sinY * cosX, -sinX, cosY * cosX);
    }

    /**
     * Pitch is forced to 0 so the hold point ignores where the carrier looks vertically. The
     * offset (-z, 0, x) × 0.35 is perpendicular to the flat look. For yaw 0 the look is (0, 0, 1),
     * which gives (-0.35, 0, 0.5); that is lowered by 0.85 × the entity's m_20206_ and added to
     * the carrier's m_146892_.
     */
    private static Vector3f GetHoldLocation(Entity carrier, Entity entity) {
        Vec3 playerLook = CalculateViewVector(0, carrier.m_146908_());
        Vector3f vecHolder = playerLook.m_252839_();
        float widthOffset = 0.35f;
        Vector3f offsetVector = new Vector3f(-vecHolder.z * widthOffset, 0f, vecHolder.x * widthOffset);
        vecHolder.mul(0.5f).add(offsetVector);
        return vecHolder.sub(0f, entity.m_20206_() * 0.85f, 0f).add(carrier.m_146892_().m_252839_());
    }

    private static void PositionCarriedEntity(Entity carrier, Entity entity) {

        entity.m_146884_(new Vec3(GetHoldLocation(carrier, entity)));
        // 180 is added so the carried entity faces back toward the carrier.
        float yawProperty = 180f + carrier.m_146908_();

        // f_19859_ gets the same 180 offset so it stays in step with the new yaw.
        entity.f_19859_ = 180f + carrier.f_19859_;
        entity.m_146922_(yawProperty);
        entity.m_5616_(yawProperty);
        entity.m_5618_(yawProperty);
    }
}
