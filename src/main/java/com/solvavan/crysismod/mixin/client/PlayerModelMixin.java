/*
 * Gives PlayerModel an AnimatedHumanoid implementation that plays the pull-up and air-stomp
 * animations on a given humanoid model. It is driven from renderItemInHand in GameRendererMixin.
 * Each call accumulates elapsed time from partial ticks into animationTicks and publishes it back
 * to the entity's animation state.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.client.animations.PlayerAnimations;
import com.solvavan.crysismod.mixin_interfaces.AnimatedHumanoid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PlayerModel.class)
public class PlayerModelMixin implements AnimatedHumanoid {

    /**
     * This vector is passed to every animate call, so one instance is reused instead of allocating
     * per call.
     */
    @Unique
    public final Vector3f ANIMATION_CACHE = new Vector3f();
    /**
     * Running animation time in ticks. It only grows, by the partial-tick difference on each call.
     */
    @Unique
    public float animationTicks = 0f;

    @Unique
    float lastPartialTick = 0f;

    @Override
    public void setupAnim(LivingEntity pEntity, HumanoidModel<?> model) {
        if(!(pEntity instanceof Player)) return;

        // This cast succeeds only when the Player object also implements PlayerAnimationStates.
        // Otherwise it throws ClassCastException.
        PlayerAnimationStates animationStates = (PlayerAnimationStates) pEntity;

        if(!animationStates.hasActiveAnimation()) return;

        float partialTicks = Minecraft.m_91087_().m_91296_();

        // Partial tick restarts near 0 on each new tick. Moving last back one tick keeps the time up
        // to the boundary: if last is 0.9 and now is 0.1, the difference is 0.2.
        if(lastPartialTick > partialTicks)
        {
            lastPartialTick -= 1f;
        }



        // Both model parts get m_233569_ before the animations apply, and f_102808_ also has
        // f_104205_ zeroed. This gives the animations a fixed starting pose.
        model.f_102808_.m_233569_();
        model.f_102808_.f_104205_ = 0;
        model.f_102810_.m_233569_();

        // Each animation gets a speed: pull-up 4, air-stomp begin the state's airstomp speed,
        // air-stomp end 1.75.
        animate(model, animationStates.getPullUp(), PlayerAnimations.PULL_UP, 4, true, ANIMATION_CACHE);
        animate(model, animationStates.getAirStompBegin(), PlayerAnimations.BEGIN_AIRSTOMP, animationStates.getAirstompSpeed(), false, ANIMATION_CACHE);
        animate(model, animationStates.getAirStompEnd(), PlayerAnimations.END_AIRSTOMP, 1.75f, true, ANIMATION_CACHE);

        // Within one tick, going from 0.3 to 0.7 adds 0.4 to animationTicks.
        float difference = partialTicks - lastPartialTick;

        this.animationTicks += difference;

        // animationTicks is stored only after the animate calls, so the state gets the value
        // including this call's elapsed time.
        animationStates.setAnimationTicks(animationTicks);
        lastPartialTick = partialTicks;
    }

    @Override
    public float getAnimationTicks(){
        return this.animationTicks;
    }
}
