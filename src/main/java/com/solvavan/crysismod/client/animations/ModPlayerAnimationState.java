/*
 * Animation state that, when stopped while running, first passes its stored player to a callback.
 * By default the callback does nothing and the player is null.
 */
package com.solvavan.crysismod.client.animations;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.player.Player;

public class ModPlayerAnimationState extends AnimationState {
    public interface Lambda {
        void apply(Player player);
    }
    public Lambda onStop = (player) -> {};

    public Player player;

    public ModPlayerAnimationState() {

    }

    public ModPlayerAnimationState(Lambda onStop, Player player) {
        this.onStop = onStop;
        this.player = player;
    }

    @Override
    public void m_216973_() {
        // The check runs before the super call resets the state, so the callback fires only for an
        // animation that was running.
        if (this.m_216984_()) onStop.apply(player);
        super.m_216973_();
    }
}
