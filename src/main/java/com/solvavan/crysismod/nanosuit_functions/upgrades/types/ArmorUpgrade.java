/*
 * Configures an armor upgrade by three fixed multipliers that replace the neutral defaults for
 * hurt energy drain, tick armor drain and movement speed, and builds a description line for each
 * multiplier that differs from 1.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class ArmorUpgrade extends NanosuitUpgrade {
    private final float speedMultiplier;
    private final float armorTickEnergyDrainMultiplier;
    private final float armorHurtEnergyDrainMultiplier;

    /**
     * Arguments come in the order tick drain, hurt drain, speed, which differs from the field
     * order, so callers must match positions.
     */
    public ArmorUpgrade(Component name, float armorTickEnergyDrainMultiplier, float armorHurtEnergyDrainMultiplier, float speedMultiplier, int price) {
        super(name, price, ICON_SPRITES.createSubImage(192, 0, 64, 64));
        this.speedMultiplier = speedMultiplier;
        this.armorTickEnergyDrainMultiplier = armorTickEnergyDrainMultiplier;
        this.armorHurtEnergyDrainMultiplier = armorHurtEnergyDrainMultiplier;
    }

    @Override
    public float getDamageToEnergyMultiplier() {
        return armorHurtEnergyDrainMultiplier;
    }

    @Override
    public float getArmorDrain() {
        return armorTickEnergyDrainMultiplier;
    }

    @Override
    public float getMovementSpeed() {
        return speedMultiplier;
    }

    /**
     * Each multiplier adds at most one line: an increase text above 1, a reduce text below 1, and
     * nothing for exactly 1 or -1. For example, a speed of 0.75 adds the reduce-speed text with
     * 25. Lines are appended in the order speed, tick drain, hurt drain onto an empty root, so
     * with all three neutral the result is empty.
     */
    @Override
    public Component getDescription() {
        MutableComponent component = Component.m_237113_("");

        if(speedMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_increases_speed", getPercentFromMultiplier(speedMultiplier)));
        } else if(speedMultiplier < 1.0f && speedMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_reduces_speed", getPercentFromMultiplier(speedMultiplier)));
        }

        if(armorTickEnergyDrainMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_increases_armor_tick_drain", getPercentFromMultiplier(armorTickEnergyDrainMultiplier)));
        } else if(armorTickEnergyDrainMultiplier < 1.0f && armorTickEnergyDrainMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_reduces_armor_tick_drain", getPercentFromMultiplier(armorTickEnergyDrainMultiplier)));
        }

        if(armorHurtEnergyDrainMultiplier > 1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_increases_armor_hurt_drain", getPercentFromMultiplier(armorHurtEnergyDrainMultiplier)));
        } else if(armorHurtEnergyDrainMultiplier < 1.0f && armorHurtEnergyDrainMultiplier != -1.0f) {
            component.m_7220_(Component.m_237110_("upgrades.description.armor_reduces_armor_hurt_drain", getPercentFromMultiplier(armorHurtEnergyDrainMultiplier)));
        }

        return component;
    }
}
