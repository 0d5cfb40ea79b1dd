/*
 * A nanosuit upgrade that holds four fixed multipliers: punch damage, jump height, and the energy
 * drain of each. The overridden getters return them unchanged. The constructor sets the values
 * once and they never change. getDescription turns each multiplier that is not 1 or -1 into one
 * description part, chosen by stat and by direction.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class StrengthUpgrade  extends NanosuitUpgrade {

    /**
     * All four fields are final and package-visible. The getters hand them back as they are, so
     * any mixing with base values happens wherever the getters are called.
     */
    final float punchMultiplier;
    final float jumpMultiplier;
    final float punchEnergyDrainMultiplier;
    final float jumpEnergyDrainMultiplier;

    public StrengthUpgrade(Component name, float punchMultiplier, float jumpMultiplier, float punchEnergyDrainMultiplier, float jumpEnergyDrainMultiplier, int price) {
        // The icon is cut from the shared ICON_SPRITES sheet with fixed arguments, so every
        // StrengthUpgrade shows the same sprite whatever its name or values.
        super(name, price, ICON_SPRITES.createSubImage(64,64,64,64));

        this.punchMultiplier = punchMultiplier;
        this.punchEnergyDrainMultiplier = punchEnergyDrainMultiplier;
        this.jumpMultiplier = jumpMultiplier;
        this.jumpEnergyDrainMultiplier = jumpEnergyDrainMultiplier;
    }

    @Override
    public float getJumpHeight() {
        return jumpMultiplier;
    }

    @Override
    public float getStrengthDamage() {
        return punchMultiplier;
    }

    @Override
    public float getStrengthAttackDrain() {
        return punchEnergyDrainMultiplier;
    }

    @Override
    public float getJumpEnergyDrain() {
        return jumpEnergyDrainMultiplier;
    }

    @Override
    public Component getDescription() {
        // Starts from an empty m_237113_ component and appends up to four parts in a fixed order:
        // punch, punch drain, jump, jump drain.
        MutableComponent component = Component.m_237113_("");
        if(punchMultiplier > 1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_increases_punch", getPercentFromMultiplier(punchMultiplier)));
        }else if (punchMultiplier < 1 && punchMultiplier != -1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_reduces_punch", getPercentFromMultiplier(punchMultiplier)));
        }
        if(punchEnergyDrainMultiplier > 1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_increases_punch_drain", getPercentFromMultiplier(punchEnergyDrainMultiplier)));
        }else if (punchEnergyDrainMultiplier < 1 && punchEnergyDrainMultiplier != -1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_reduces_punch_drain", getPercentFromMultiplier(punchEnergyDrainMultiplier)));
        }
        if(jumpMultiplier > 1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_increases_jump", getPercentFromMultiplier(jumpMultiplier)));
        }else if (jumpMultiplier < 1 && jumpMultiplier != -1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_reduces_jump", getPercentFromMultiplier(jumpMultiplier)));
        }
        if(jumpEnergyDrainMultiplier > 1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_increases_jump_drain", getPercentFromMultiplier(jumpEnergyDrainMultiplier)));
        }else if (jumpEnergyDrainMultiplier < 1 && jumpEnergyDrainMultiplier != -1){
            component.m_7220_(Component.m_237110_("upgrades.description.strength_reduces_jump_drain", getPercentFromMultiplier(jumpEnergyDrainMultiplier)));
        }

        return component;
    }
}
