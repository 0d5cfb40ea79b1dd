/*
 * Changes only the cloak drain multiplier and describes it, with an increase text above 1, a
 * reduce text below 1, and no text at exactly 1 or -1.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class CloakUpgrade extends NanosuitUpgrade {
    private final float cloakDrainMultiplier;

    /**
     * The multiplier is stored as given; 1.5 leads to an increase text with 50, and 0.5 to a
     * reduce text with 50.
     */
    public CloakUpgrade(Component name, float cloakDrainMultiplier, int price) {
        super(name, price, ICON_SPRITES.createSubImage(64, 0, 64, 64));
        this.cloakDrainMultiplier = cloakDrainMultiplier;
    }

    @Override
    public float getCloakDrain() {
        return cloakDrainMultiplier;
    }

    @Override
    public Component getDescription() {
        MutableComponent component = Component.m_237113_("");

        if(cloakDrainMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.cloak_increases_cloak_tick_drain", getPercentFromMultiplier(cloakDrainMultiplier)));
        } else if(cloakDrainMultiplier < 1.0f && cloakDrainMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.cloak_reduces_cloak_tick_drain", getPercentFromMultiplier(cloakDrainMultiplier)));
        }

        return component;
    }
}
