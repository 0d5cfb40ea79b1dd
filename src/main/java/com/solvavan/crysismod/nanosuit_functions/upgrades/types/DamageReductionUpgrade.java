/*
 * Lowers incoming damage on the server through a hurt callback that scales the amount by one minus
 * a stored fraction.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades.types;

import com.solvavan.crysismod.nanosuit_functions.NanosuitCallbacks;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.network.chat.Component;

public class DamageReductionUpgrade extends NanosuitUpgrade {
    private final float percentReduction;

    public DamageReductionUpgrade(Component name, int percentReduction, int price) {
        super(name, price, ICON_SPRITES.createSubImage(128, 0, 64, 64));

        // The whole percent is stored as a fraction, so 25 becomes 0.25; the description
        // multiplies it back and truncates to a whole number.
        this.percentReduction = percentReduction / 100f;
    }

    @Override
    public NanosuitCallbacks.HurtCallback onHurtServer() {
        // Takes that fraction off the incoming amount. With 10 damage and 30 percent this gives
        // 7.0.
        return (suit, source, amount) -> amount * (1 - percentReduction);
    }

    @Override
    public Component getDescription() {
        return Component.m_237110_("upgrades.description.damage_reduction", (int)(percentReduction * 100));
    }
}
