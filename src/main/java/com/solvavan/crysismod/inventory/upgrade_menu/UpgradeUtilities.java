package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.item.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UpgradeUtilities {

    //counts the nano catalyst items in the player's inventory
    public static int CountNanoCatalystItems(Player player) {
        int nanoCatalystItemCount = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemStack = player.m_150109_().m_8020_(i);
            if (itemStack.m_150930_(ModItems.NANO_CATALYST.get())) {
                nanoCatalystItemCount += itemStack.m_41613_();
            }
        }
        return nanoCatalystItemCount;
    }

    /**
     * Returns false before touching the inventory if the total is short, so a spend is never
     * partial. Example: a price of 10 with stacks of 4 then 64 empties the first stack, leaves 6
     * to pay, and takes the second down to 58. A price of 0 always succeeds.
     */
    public static boolean TrySpendNanocatalystBothSides(Player player, int price) {

        //count all the available nano catalyst on the player
        int nanoCatalystItemCount = CountNanoCatalystItems(player);
        if (nanoCatalystItemCount < price)
            return false;

        //now remove the needed amount of nano catalyst
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemStack = player.m_150109_().m_8020_(i);
            if (itemStack.m_150930_(ModItems.NANO_CATALYST.get())) {
                //if there's enough catalyst, remove it
                if (itemStack.m_41613_() >= price) {
                    //actually remove items
                    itemStack.m_41774_(price);
                    return true;
                } else {
                    //decrease the upgrade requirement value
                    price -= itemStack.m_41613_();
                    //ACTUALLY remove whole stack
                    itemStack.m_41774_(itemStack.m_41613_());
                }
            }
        }
        return true;
    }
}
