/*
 * Nanosuit armor piece whose equip path builds a NanosuitOne; upgrade storage, adaptation,
 * tooltips and rendering all come from NanosuitItem unchanged.
 */
package com.solvavan.crysismod.item.custom;

import com.solvavan.crysismod.item.ModArmorMaterials;
import com.solvavan.crysismod.item.NanosuitProperties;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitOne;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;

import net.minecraft.world.entity.player.Player;

public class NanosuitOneItem extends NanosuitItem
{

    public NanosuitOneItem(ModArmorMaterials materialIn, Type slot, String suitName, NanosuitProperties properties, NanosuitUpgrade... upgrades)
    {
        super(materialIn, slot, suitName, properties, upgrades);
    }

    /**
     * The inherited onEquipServer calls this when the player has no suit and the set check passes,
     * so that player's suit becomes a NanosuitOne.
     */
    @Override
    public Nanosuit createNanosuit(Player player)
    {
        return new NanosuitOne(suitName, player, properties);
    }
}
