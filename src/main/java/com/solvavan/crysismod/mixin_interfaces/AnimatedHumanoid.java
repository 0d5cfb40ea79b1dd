/*
 * Lets a humanoid model that implements this interface play an AnimationDefinition. animate
 * advances the AnimationState with the implementer's own tick count, applies the current pose
 * through ModPlayerAnimator, and can stop the state once its time passes the definition's length.
 * The static get and isChild helpers cast a model to this interface.
 */
package com.solvavan.crysismod.mixin_interfaces;

import com.solvavan.crysismod.client.animations.ModPlayerAnimator;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

public interface AnimatedHumanoid {
    /**
     * Scale used when comparing the state's accumulated time with the definition length: an
     * accumulated 2500 becomes 2.5, so a definition of length 2.0 stops.
     */
    final float InverseOneThousand = 0.001f;
    void setupAnim(LivingEntity livingEntity, HumanoidModel<?> model);
    float getAnimationTicks();
    /**
     * The speed goes only to m_216974_, while ModPlayerAnimator always gets a scale of 1.
     * anim_cache is passed through unchanged for it to reuse.
     */
    default void animate(HumanoidModel<?> model, AnimationState animationState, AnimationDefinition pAnimationDefinition, float speed, boolean shouldStopOnFinish, Vector3f anim_cache) {
        animationState.m_216974_(getAnimationTicks(), speed);
        animationState.m_216979_(state -> {
            ModPlayerAnimator.animate(model, pAnimationDefinition, state.m_216981_(), 1, anim_cache);
        });

        // The stop check runs only when asked for and m_216984_ is true; otherwise the state is
        // left running past its end.
        if (shouldStopOnFinish) {
            if (animationState.m_216984_()) {
                if (animationState.m_216981_() * InverseOneThousand > pAnimationDefinition.f_232255_()) {
                    animationState.m_216973_();
                }
            }
        }
    }
    /**
     * This is an unchecked cast, so a PlayerModel that does not implement the interface throws
     * ClassCastException.
     */
    static AnimatedHumanoid get(PlayerModel<?> model) {
        return (AnimatedHumanoid) model;
    }
    /**
     * Unlike the PlayerModel overload, this returns null for models that do not implement the
     * interface, so callers must check.
     */
    static AnimatedHumanoid get(HumanoidModel<?> model) {
        if (isChild(model))
            return (AnimatedHumanoid) model;
        return null;
    }
    static boolean isChild(HumanoidModel<?> model) {
        return model instanceof AnimatedHumanoid;
    }
}
