/*
 * A nanosuit that, on top of the base speed buffs, adds a fixed ADDITION modifier of -0.02 to the
 * player's ENTITY_GRAVITY attribute. It removes the modifier by its UUID when the speed buffs come
 * off. Both steps skip silently when the player has no such attribute.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.item.NanosuitProperties;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class NanosuitOne extends Nanosuit {
    public NanosuitOne(String suitName, Player player, NanosuitProperties properties) {
        super(suitName, player, properties);
    }
    private static final UUID SPEED_GRAVITY_MODIFIER_UUID = UUID.fromString("987a-9f8b-4102-13DE-2CA2E16D8398");
    /**
     * An ADDITION modifier adds -0.02 to the attribute's base value.
     */
    public final static AttributeModifier SPEED_GRAVITY_MODIFIER = new AttributeModifier(SPEED_GRAVITY_MODIFIER_UUID, "Speed Gravity Reduction", -0.02, AttributeModifier.Operation.ADDITION);

    @Override
    public void applySpeedBuffs() {
        super.applySpeedBuffs();
        final AttributeInstance ins = player.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
        if(ins != null){
            // Presence is checked first, so calling applySpeedBuffs again leaves only one copy of
            // the modifier.
            if(!ins.m_22109_(SPEED_GRAVITY_MODIFIER)) {
                ins.m_22118_(SPEED_GRAVITY_MODIFIER);
            }
        }
    }

    @Override
    public void removeSpeedBuffs() {
        super.removeSpeedBuffs();
        final AttributeInstance ins = player.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
        if(ins != null) {
            ins.m_22120_(SPEED_GRAVITY_MODIFIER_UUID);
        }
    }
}
