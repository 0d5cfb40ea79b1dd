/*
 * Per-player animation states, meant to be implemented by the player object itself, since
 * getPlayer and get cast between the two types. handleAnimationPacket maps an animation id to
 * starting or stopping states, and it starts each one at the current animation tick count,
 * truncated to an int.
 */
package com.solvavan.crysismod.client.animations;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface PlayerAnimationStates {
    /**
     * These are the ids handled by handleAnimationPacket; any other id is ignored because the
     * switch has no default.
     */
    byte AIR_STOMP_BEGIN_ANIMATION_ID = 2;
    byte AIR_STOMP_END_ANIMATION_ID = 3;
    byte PULL_UP_ANIMATION_ID = 4;

    float getAirstompSpeed();
    void setAirstompSpeed(float speed);

    AnimationState getPullUp();

    ModPlayerAnimationState getAirStompBegin();
    ModPlayerAnimationState getAirStompEnd();

    float getAnimationTicks();
    void setAnimationTicks(float ticks);

    default Player getPlayer() {
        return (Player) this;
    }

    default boolean hasActiveAnimation() {
        return this.getPullUp().m_216984_() || this.getAirStompEnd().m_216984_() || this.getAirStompBegin().m_216984_();
    }

    default void handleAnimationPacket(byte animationId) {
        switch (animationId) {
            case AIR_STOMP_BEGIN_ANIMATION_ID -> {
                Player player = getPlayer();
                this.getAirStompBegin().m_216977_((int) this.getAnimationTicks());

                // Count the air blocks below the player down to the first solid block
                float height = 0;
                Level level = player.m_9236_();
                // The loop stops before y reaches -64, so the count stays bounded even when there
                // is no solid block below.
                for (int y = player.m_146904_(); y > -64 && !level.m_8055_(new BlockPos(player.m_146903_(), y, player.m_146907_())).m_280296_(); y--) {
                    height++;
                }
                // Speed falls as the drop grows: 4 air blocks give 20/4 = 5, while 40 give 0.5,
                // which is raised to the floor of 1.
                this.setAirstompSpeed(Math.max(20f / height, 1));
            }
            case AIR_STOMP_END_ANIMATION_ID -> {
                // Stopping the begin state runs its stop callback, if it was running, before the
                // end state starts.
                this.getAirStompBegin().m_216973_();
                this.getAirStompEnd().m_216977_((int) this.getAnimationTicks());
            }
            case PULL_UP_ANIMATION_ID -> this.getPullUp().m_216977_((int) this.getAnimationTicks());
        }
    }

    static PlayerAnimationStates get(Player player) {
        return ((PlayerAnimationStates)player);
    }
}
