/*
 * Configures a speed upgrade by five fixed multipliers, for movement, swimming, mining, attacking
 * and speed energy drain. Each replaces the neutral default of the base class, and every
 * multiplier that differs from 1 becomes one line of the description.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class SpeedUpgrade extends NanosuitUpgrade {
    private final float speedMultiplier;
    private final float swimSpeedMultiplier;
    private final float mineSpeedMultiplier;
    private final float attackSpeedMultiplier;
    private final float speedEnergyDrainMultiplier;

    /**
     * Constructor order is movement, swim, mine, attack, drain; a value of 1 keeps the base
     * default and adds no description text.
     */
    public SpeedUpgrade(Component name, float speedMultiplier, float swimSpeedMultiplier, float mineSpeedMultiplier, float attackSpeedMultiplier, float speedEnergyDrainMultiplier, int price) {
        super(name, price, ICON_SPRITES.createSubImage(0, 64, 64, 64));
        this.speedMultiplier = speedMultiplier;
        this.swimSpeedMultiplier = swimSpeedMultiplier;
        this.mineSpeedMultiplier = mineSpeedMultiplier;
        this.attackSpeedMultiplier = attackSpeedMultiplier;
        this.speedEnergyDrainMultiplier = speedEnergyDrainMultiplier;
    }

    @Override
    public float getMovementSpeed() {
        return speedMultiplier;
    }

    @Override
    public float getSwimSpeed() { return swimSpeedMultiplier; }

    @Override
    public float getAttackSpeed() {
        return attackSpeedMultiplier;
    }

    @Override
    public float getMineSpeed() {
        return mineSpeedMultiplier;
    }

    @Override
    public float getSpeedDrain() {
        return speedEnergyDrainMultiplier;
    }

    /**
     * Lines are appended to an empty root in the order movement, swim, attack, mining, drain,
     * which puts attack before mining, unlike the constructor. Above 1 a multiplier adds its
     * increase text and below 1 its reduce text; exactly 1 or -1 adds nothing.
     */
    @Override
    public Component getDescription() {
        MutableComponent component = Component.m_237113_("");

        // For example, a movement multiplier of 1.5 adds the increase text with 50, and 0.5 would
        // add the reduce text with 50.
        if(speedMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.speed_increases_speed", getPercentFromMultiplier(speedMultiplier)));
        } else if(speedMultiplier < 1.0f && speedMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.speed_reduces_speed", getPercentFromMultiplier(speedMultiplier)));
        }

        if(swimSpeedMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.swim_speed_increases_speed", getPercentFromMultiplier(swimSpeedMultiplier)));
        } else if(swimSpeedMultiplier < 1.0f && swimSpeedMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.swim_speed_reduces_speed", getPercentFromMultiplier(swimSpeedMultiplier)));
        }

        if(attackSpeedMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.attack_speed_increases_speed", getPercentFromMultiplier(attackSpeedMultiplier)));
        } else if(attackSpeedMultiplier < 1.0f && attackSpeedMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.attack_speed_reduces_speed", getPercentFromMultiplier(attackSpeedMultiplier)));
        }

        if(mineSpeedMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.mining_speed_increases_speed", getPercentFromMultiplier(mineSpeedMultiplier)));
        } else if(mineSpeedMultiplier < 1.0f && mineSpeedMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.mining_speed_reduces_speed", getPercentFromMultiplier(mineSpeedMultiplier)));
        }

        // The drain text follows the same rule, so 0.75 adds the reduce-drain text with 25, while
        // 1.25 adds the increase-drain text with 25.
        if(speedEnergyDrainMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.speed_increases_speed_drain", getPercentFromMultiplier(speedEnergyDrainMultiplier)));
        } else if(speedEnergyDrainMultiplier < 1.0f && speedEnergyDrainMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.speed_reduces_speed_drain", getPercentFromMultiplier(speedEnergyDrainMultiplier)));
        }

        return component;
    }
}
