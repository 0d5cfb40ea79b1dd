/*
 * Frog movement control that skips the parent's update whenever the frog's easter egg is anything
 * but None, and otherwise runs it unchanged.
 */
package com.solvavan.crysismod.entity.controllers;

import com.solvavan.crysismod.entity.living.JungleFrogEntity;

import net.minecraft.world.entity.ai.control.MoveControl;

public class CalvinMovementController extends MoveControl {
    public CalvinMovementController(JungleFrogEntity mob) {
        super(mob);
    }

    @Override
    public void m_8126_() {
        if(((JungleFrogEntity) this.f_24974_).getEasterEgg() != JungleFrogEntity.FrogEasterEggs.None)
            return;

        super.m_8126_();
    }
}
