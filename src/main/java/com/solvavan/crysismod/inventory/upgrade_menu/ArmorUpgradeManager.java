/*
 * Client and server halves of unlocking and toggling nanosuit armor upgrades, which are
 * enchantments on a suit piece. The client methods check for clashing enchantments with
 * GetConflicts and charge the price. They then send a packet, apply the same change locally and
 * report the result to the page through onUpgradeComplete. The server methods charge the price
 * (for unlocks) and apply the change on their own side. An unlock that meets conflicts waits for a
 * Proceed button in the page's error dialog and then unlocks the upgrade disabled.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.EnableArmorUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.UnlockArmorUpgradeC2SPacket;
import com.solvavan.crysismod.ui.NanosuitUpgradeButton;

import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Manages operations on {@link com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade nanosuit armor upgrades},
 * such as unlocking, disabling, and enabling them.
 */
public class ArmorUpgradeManager
{
	/**
	 * Gets a readable list of the full names of all upgrades on the stack that conflict with the given upgrade
	 */
	public static String GetConflicts(ItemStack stack, Enchantment upgrade)
	{
		// Conflicts are joined in reverse order of discovery. If A, B and C are found in that
		// order, the text goes "A", then "B, and A", then "C, B, and A". An empty result means no
		// conflicts, and callers test for that with isEmpty.
		StringBuilder conflicts = new StringBuilder();
		int numberOfDetectedConflicts = 0;
		
		Map<Enchantment, Integer> upgrades = EnchantmentHelper.m_44831_(stack);
		for(Enchantment other : upgrades.keySet())
		{
			// Every enchantment on the stack for which upgrade.m_44695_(other) is false counts as
			// a conflict.
			if(!upgrade.m_44695_(other))
			{
				numberOfDetectedConflicts++;
				if(numberOfDetectedConflicts == 1)
				{
					conflicts.append(other.m_44700_(other.m_6586_()).getString());
				}
				else if(numberOfDetectedConflicts == 2)
				{
					conflicts.insert(0, other.m_44700_(other.m_6586_()).getString() + ", and ");
				}
				else
				{
					conflicts.insert(0, other.m_44700_(other.m_6586_()).getString() + ", ");
				}
			}
		}
		
		return conflicts.toString();
	}
	
	/**
	 * Attempts to unlock an {@link NanosuitArmorUpgrade armor upgrade} on the client.
	 */
	public static boolean UnlockArmorUpgradeClient(@NotNull VanillaUpgradePage pPage, @NotNull Player pPlayer, @NotNull NanosuitArmorUpgrade pArmorUpgrade, int pSelectedItem)
	{
		if(!NanosuitUtilities.HasANanosuitArmorSet(pPlayer))
		{
			Logger.getLogger("NanosuitUpgradeMenu").warning("player in NanosuitUpgradeMenu did not have a nanosuit");
			return false;
		}
		
		ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(pPlayer);
		ItemStack stack = nanosuit[pSelectedItem];
		// The cast relies on the HasANanosuitArmorSet check above, because the piece at
		// pSelectedItem must hold a NanosuitItem.
		NanosuitItem item = (NanosuitItem)stack.m_41720_();
		
		// If the upgrade is already unlocked, nothing is charged or sent and the method returns
		// false.
		if(pArmorUpgrade.isUnlocked(stack))
			return false;
		
		String conflicts = GetConflicts(stack, pArmorUpgrade.upgrade);
		if(!conflicts.isEmpty())
		{
			// When there are conflicts, nothing is charged yet and the method returns true as soon
			// as the dialog opens. The charge, the unlock with pDisabled set to true and the
			// result report all happen only if Proceed is pressed.
			pPage.openErrorDialog("are you sure that you want to unlock the upgrade "
					+ pArmorUpgrade.upgrade.m_44700_(pArmorUpgrade.upgrade.m_6586_()).getString() +
					"? the following incompatible upgrades are currently enabled on this suit: " + conflicts + ". " +
					"The upgrade will be unlocked but not enabled until the conflicts are resolved.",
					new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237113_("Proceed"), button ->
					{
						// The price is charged here as well, as the server does.
						if (!UpgradeUtilities.TrySpendNanocatalystBothSides(pPlayer, pArmorUpgrade.getPrice()))
							pPage.onUpgradeComplete(NanosuitUpgradeScreen.UpgradeResult.Failure, item);
						else
							FinalizeUpgradeUnlockClient(pPlayer, pPage, pArmorUpgrade, item, stack, true);
						// The dialog closes whether the charge succeeded or failed.
						pPage.errorDialog.beginClosing();
					}));
		}
		else
		{
			int price = pArmorUpgrade.getPrice();
			
			// A failed charge reports Failure to the page and returns false, and nothing is sent
			// to the server.
			if (!UpgradeUtilities.TrySpendNanocatalystBothSides(pPlayer, price))
			{
				pPage.onUpgradeComplete(NanosuitUpgradeScreen.UpgradeResult.Failure, item);
				return false;
			}
			
			FinalizeUpgradeUnlockClient(pPlayer, pPage, pArmorUpgrade, item, stack, false);
		}
		return true;
	}
	
	/**
	 * Finishes the unlock on the client
	 */
	private static void FinalizeUpgradeUnlockClient(@NotNull Player pPlayer, @NotNull VanillaUpgradePage pPage, @NotNull NanosuitArmorUpgrade pArmorUpgrade, NanosuitItem pItem, ItemStack pStack, boolean pDisabled)
	{
		// The packet goes out before the local change. Both use pItem.m_40402_() and the same
		// pDisabled flag, so the client and the server apply the same unlock.
		Messages.sendToServer(new UnlockArmorUpgradeC2SPacket(pArmorUpgrade, pItem.m_40402_(), pDisabled));
				
		pArmorUpgrade.unlockArmorUpgradeBothSides(pPlayer, pStack, pItem.m_40402_(), pDisabled);
		
		pPage.onUpgradeComplete(NanosuitUpgradeScreen.UpgradeResult.Success, pItem);
	}
	
	/**
	 * Unlocks an armor upgrade on the server
	 */
	public static void UnlockArmorUpgradeServer(@NotNull Player pPlayer, @NotNull NanosuitArmorUpgrade pArmorUpgrade, @NotNull ItemStack pStack, @NotNull NanosuitItem item, boolean pDisabled)
	{
		// The server charges the price on its own and does nothing if the charge fails.
		if(!UpgradeUtilities.TrySpendNanocatalystBothSides(pPlayer, pArmorUpgrade.getPrice()))
			return;
		pArmorUpgrade.unlockArmorUpgradeBothSides(pPlayer, pStack, item.m_40402_(), pDisabled);
	}
	
	/**
	 * Enables or disables an armor upgrade on its nanosuit item
	 * @return whether the function succeeded.
	 */
	public static boolean SetArmorUpgradeEnabledClient(@NotNull VanillaUpgradePage pPage, @NotNull Player pPlayer, @NotNull NanosuitArmorUpgrade pArmorUpgrade, int pSelectedItem, boolean pEnabled)
	{
		if(!NanosuitUtilities.HasANanosuitArmorSet(pPlayer))
		{
			Logger.getLogger("NanosuitUpgradeScreen").warning("player in NanosuitUpgradeScreen did not have a nanosuit");
			return false;
		}
		ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(pPlayer);
		ItemStack stack = nanosuit[pSelectedItem];
		// Picks the piece at pSelectedItem and delegates to the stack overload below.
		return SetArmorUpgradeEnabledClient(pPage, stack, pArmorUpgrade, pEnabled);
	}
	
	/**
	 * Enables or disables an armor upgrade on the client
	 * @return whether the function succeeded
	 */
	public static boolean SetArmorUpgradeEnabledClient(@NotNull VanillaUpgradePage pPage, @NotNull ItemStack pStack, @NotNull NanosuitArmorUpgrade pArmorUpgrade, boolean pEnabled)
	{
		// For a stack whose item is not a NanosuitItem, the method returns false and changes
		// nothing.
		if(pStack.m_41720_() instanceof NanosuitItem item)
		{
			// Disabling skips the conflict check, so only an enable can be refused.
			if(!pEnabled)
				FinalizeUpgradeEnableClient(pPage, pArmorUpgrade, pStack, item, false);
			else
			{
				String conflicts = GetConflicts(pStack, pArmorUpgrade.upgrade);
				if(!conflicts.isEmpty())
				{
					// A conflict opens a dialog with no proceed button and returns false, so
					// nothing is sent or changed.
					pPage.openErrorDialog("You cannot enable the upgrade "
							+ pArmorUpgrade.upgrade.m_44700_(pArmorUpgrade.upgrade.m_6586_()).getString() +
							"? the following incompatible upgrades are currently enabled on this suit: " + conflicts + ".");
					return false;
				}
				FinalizeUpgradeEnableClient(pPage, pArmorUpgrade, pStack, item, true);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Completes an enable
	 */
	private static void FinalizeUpgradeEnableClient(@NotNull VanillaUpgradePage pPage, @NotNull NanosuitArmorUpgrade pArmorUpgrade, @NotNull ItemStack pStack, @NotNull NanosuitItem pItem, boolean pEnable)
	{
		// Sends the change first, then calls onEnable or onDisable locally, then reports Enable or
		// Disable to the page.
		Messages.sendToServer(new EnableArmorUpgradeC2SPacket(pArmorUpgrade, pItem.m_40402_(), pEnable));
		
		if(pEnable)
			pArmorUpgrade.onEnable(pStack);
		else
			pArmorUpgrade.onDisable(pStack);
		
		pPage.onUpgradeComplete(pEnable ? NanosuitUpgradeScreen.UpgradeResult.Enable : NanosuitUpgradeScreen.UpgradeResult.Disable, pItem);
	}
	
	/**
	 * Enables or disables an armor upgrade on the server
	 */
	public static void SetArmorUpgradeEnabledServer(@NotNull ItemStack pStack, @NotNull NanosuitArmorUpgrade pArmorUpgrade, boolean pEnabled)
	{
		// Makes the same onEnable or onDisable call that FinalizeUpgradeEnableClient makes on the
		// client.
		if(pEnabled)
		{
			pArmorUpgrade.onEnable(pStack);
		}
		else
		{
			pArmorUpgrade.onDisable(pStack);
		}
	}
}
