/*
 * Applies nanosuit upgrade unlocks and enable toggles, with separate client and server entry
 * points. The client paths find the worn suit piece chosen by index and check the change. They
 * then send a packet to the server, apply the change locally and report a result to the page for
 * display. The server paths check that the upgrade index is in range before applying the same
 * change, and unlocks charge the price against the server player's own inventory.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.EnableSuitUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.UnlockSuitUpgradeC2SPacket;

import java.util.logging.Logger;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class SuitUpgradeManager {
    /**
     * pSelectedItem indexes the array returned by GetFullSuit, and the stack found there is cast
     * to NanosuitItem. An upgrade that is already unlocked returns true without spending anything
     * or notifying the page.
     */
    public static boolean UnlockSuitUpgradeClient(NanosuitFunctionUpgradePage pPage, Player pPlayer, int pUpgradeIndex, int pSelectedItem) {
        //look for the player's nanosuit
        if (!NanosuitUtilities.HasANanosuitArmorSet(pPlayer)) {
            Logger.getLogger("NanosuitUpgradeMenu").warning("player in NanosuitUpgradeMenu did not have a nanosuit");
            return false; //no nanosuit to upgrade
        }
        ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(pPlayer);
        ItemStack stack = nanosuit[pSelectedItem];
        NanosuitItem item = (NanosuitItem) stack.m_41720_();

        if(item.isSuitUpgradeUnlocked(stack, pUpgradeIndex)) {
            return true;
        }
        int price = item.getUpgrades()[pUpgradeIndex].getPrice();

        // Fails without removing anything when the total catalyst count is below the price.
        // Otherwise catalyst comes off stacks in inventory order: a price of 10 against stacks of
        // 4 and 8 empties the first stack and leaves 2 in the second.
        if(!UpgradeUtilities.TrySpendNanocatalystBothSides(pPlayer, price)) {
            return false;
        }

        FinalizeUpgradeUnlockClient(pPlayer, pPage, pUpgradeIndex, item, stack);

        return true;
    }

    /**
     * The packet is sent before the local change is made. The page is told Success only after the
     * local stack has been updated.
     */
    private static void FinalizeUpgradeUnlockClient(@NotNull Player pPlayer, @NotNull NanosuitFunctionUpgradePage pPage, int pUpgradeIndex, NanosuitItem pItem, ItemStack pStack) {
        Messages.sendToServer(new UnlockSuitUpgradeC2SPacket(pUpgradeIndex, pItem.m_40402_()));
        pItem.unlockSuitUpgradeBothSides(pPlayer, pStack, pItem.m_40402_(), pUpgradeIndex);
        pPage.onUpgradeComplete(NanosuitUpgradeScreen.UpgradeResult.Success, pItem);
    }


    /**
     * An index outside the upgrade list, or too little catalyst on this side, drops the request
     * silently.
     */
    public static void UnlockSuitUpgradeServer(ServerPlayer pPlayer, int pUpgradeIndex, ItemStack pStack, NanosuitItem pItem) {
        if (pUpgradeIndex < 0 || pUpgradeIndex >= pItem.getUpgrades().length) {
            return;
        }
        int price = pItem.getUpgrades()[pUpgradeIndex].getPrice();
        if (!UpgradeUtilities.TrySpendNanocatalystBothSides(pPlayer, price)) {
            return;
        }
        pItem.unlockSuitUpgradeBothSides(pPlayer, pStack, pItem.m_40402_(), pUpgradeIndex);
    }


    /**
     * Neither checks that the upgrade is unlocked nor costs anything; whenever a suit is worn it
     * returns true.
     */
    public static boolean SetSuitUpgradeEnabledClient(NanosuitFunctionUpgradePage pPage, Player pPlayer, int pUpgradeIndex, int pSelectedItem, boolean pEnabled) {
        //look for the player's nanosuit
        if (!NanosuitUtilities.HasANanosuitArmorSet(pPlayer)) {
            Logger.getLogger("NanosuitUpgradeScreen").warning("player in NanosuitUpgradeScreen did not have a nanosuit");
            return false; //no nanosuit to upgrade;
        }
        ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(pPlayer);
        ItemStack stack = nanosuit[pSelectedItem];
        NanosuitItem item = (NanosuitItem) stack.m_41720_();

        FinalizeUpgradeEnableClient(pPlayer, pPage, pUpgradeIndex, item, stack, pEnabled);

        return true;
    }


    private static void FinalizeUpgradeEnableClient(@NotNull Player pPlayer, @NotNull NanosuitFunctionUpgradePage pPage, int pUpgradeIndex, NanosuitItem pItem, ItemStack pStack, boolean pEnabled) {
        Messages.sendToServer(new EnableSuitUpgradeC2SPacket(pUpgradeIndex, pItem.m_40402_(), pEnabled));
        pItem.setUpgradeEnabledBothSides(pPlayer, pStack, pItem.m_40402_(), pUpgradeIndex, pEnabled);
        // The chosen result sets the page's feedback colour: green for Enable, yellow for Disable.
        pPage.onUpgradeComplete(pEnabled ? NanosuitUpgradeScreen.UpgradeResult.Enable : NanosuitUpgradeScreen.UpgradeResult.Disable, pItem);
    }


    /**
     * Uses the same index range check as the unlock path; out-of-range requests are ignored and
     * nothing is charged.
     */
    public static void SetSuitUpgradeEnabledServer(ServerPlayer pPlayer, int pUpgradeIndex, ItemStack pStack, NanosuitItem pItem, boolean pEnabled) {
        if (pUpgradeIndex < 0 || pUpgradeIndex >= pItem.getUpgrades().length) {
            return;
        }
        pItem.setUpgradeEnabledBothSides(pPlayer, pStack, pItem.m_40402_(), pUpgradeIndex, pEnabled);
    }

}
