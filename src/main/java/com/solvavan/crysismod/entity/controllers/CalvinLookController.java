/*
 * Frog look control that does nothing while the frog's easter egg is anything other than None, and
 * otherwise runs the parent's update unchanged.
 */
package com.solvavan.crysismod.entity.controllers;

import com.solvavan.crysismod.entity.living.JungleFrogEntity;

import net.minecraft.world.entity.ai.control.LookControl;

public class CalvinLookController extends LookControl {
    public CalvinLookController(JungleFrogEntity mob) {
        super(mob);
    }

    @Override
    public void m_8128_() {
        if(((JungleFrogEntity)this.f_24937_).getEasterEgg() != JungleFrogEntity.FrogEasterEggs.None)
            return;

        super.m_8128_();
    }
}
