/*
 * Nanosuit armor piece that builds a NanosuitTwo on equip and adds the wearer's live on or off
 * state to the speed and strength mode lines in hover text.
 */
package com.solvavan.crysismod.item.custom;

import com.solvavan.crysismod.item.ModArmorMaterials;
import com.solvavan.crysismod.item.NanosuitProperties;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitTwo;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NanosuitTwoItem extends NanosuitItem
{

    public NanosuitTwoItem(ModArmorMaterials materialIn, Type slot, String suitName, NanosuitProperties properties, NanosuitUpgrade... upgrades)
    {
        super(materialIn, slot, suitName, properties, upgrades);
    }

    /**
     * The inherited onEquipServer calls this when the player has no suit yet.
     */
    @Override
    public Nanosuit createNanosuit(Player player) { return new NanosuitTwo(suitName, player, properties); }

    //region Tooltip
    @Override
    public String getHoverTextForSuitMode(Player player, SuitMode suitMode, @SuppressWarnings("unused") ItemStack self)
    {
        // Live state appears only when the player's current suit is a NanosuitTwo; with no suit,
        // another suit kind or any other mode, the plain mode name from the base class is
        // returned. With speed on, MAXIMUM_SPEED reads as its name followed by ": Enabled".
        if (NanosuitUtilities.GetNanosuit(player) instanceof NanosuitTwo nanosuit)
        {
            if (suitMode == SuitMode.MAXIMUM_SPEED)
            {
                return suitMode.getName() + ": " + (nanosuit.isSpeed() ? "Enabled" : "Disabled");
            }
            if (suitMode == SuitMode.MAXIMUM_STRENGTH)
            {
                return suitMode.getName() + ": " + (nanosuit.isStrength() ? "Enabled" : "Disabled");
            }
        }

        return super.getHoverTextForSuitMode(player, suitMode, self);
    }
    //endregion
}
