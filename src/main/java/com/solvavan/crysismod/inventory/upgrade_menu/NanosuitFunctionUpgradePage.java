/*
 * Page for suit function upgrades, built on AbilityUpgradePage's scrollers and buttons.
 * generateUpgradeList fills one tile scroller per suit piece with that piece's upgrades. The
 * unlock, enable and disable handlers pass the selected scroller's index and that scroller's
 * selected upgrade index to SuitUpgradeManager. getButtonToAppearInUnlockSpot picks which of the
 * three buttons fits the current selection.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.ui.NanosuitUpgradeTileScroller;

import javax.annotation.Nullable;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.item.ItemStack;

public class NanosuitFunctionUpgradePage extends AbilityUpgradePage
{
	public NanosuitFunctionUpgradePage(NanosuitUpgradeMenu menu, NanosuitUpgradeScreen screen)
	{
		super(menu, screen);
	}
	
	@Override
	void generateUpgradeList(ItemStack[] nanosuit)
	{
		int x = screen.getGuiLeft();
		int y = screen.getGuiTop();
		
		int size = getTileSize();
		
		// Each call rebuilds every scroller from scratch: it clears the scroller, scrolls it to 0
		// and adds the piece's upgrades again. Piece i uses scrollers[i], so scrollers needs at
		// least nanosuit.length entries, and every piece must hold a NanosuitItem for the cast.
		for(int i = 0; i < nanosuit.length; i++)
		{
			NanosuitItem item = (NanosuitItem)nanosuit[i].m_41720_();
			
			int xStep = GetTileScrollerXForIndex(x, size, i);
			
			NanosuitUpgradeTileScroller scroller = scrollers[i];
			scroller.f_93624_ = true;
			// Every scroller gets the GUI top as its y, and only x changes with the index.
			scroller.m_264152_(xStep, y);
			scroller.setTileSize(size);
			scroller.clearUpgrades();
			scroller.scrollTo(0);
			
			for(int j = 0; j < item.getUpgrades().length; j++)
			{
				scroller.addUpgrade(item.getUpgrades()[j]);
			}
		}
	}
	
	@Override
	public void unlockUpgrade(@Nullable Button pButton)
	{
		// The scroller index also serves as the suit piece index in the manager call.
		int itemIndex = getSelectedScrollerIndex();
		int upgradeIndex = scrollers[itemIndex].getSelectedUpgradeIndex();
		
		SuitUpgradeManager.UnlockSuitUpgradeClient(this, menu.getPlayer(), upgradeIndex, itemIndex);
	}
	
	@Override
	public void enableUpgrade(Button pButton)
	{
		int itemIndex = getSelectedScrollerIndex();
		int upgradeIndex = scrollers[itemIndex].getSelectedUpgradeIndex();
		
		SuitUpgradeManager.SetSuitUpgradeEnabledClient(this, menu.getPlayer(), upgradeIndex, itemIndex, true);
	}
	
	@Override
	public void disableUpgrade(Button pButton)
	{
		int itemIndex = getSelectedScrollerIndex();
		int upgradeIndex = scrollers[itemIndex].getSelectedUpgradeIndex();
		
		SuitUpgradeManager.SetSuitUpgradeEnabledClient(this, menu.getPlayer(), upgradeIndex, itemIndex, false);
	}
	
	@Override
	protected AbstractWidget getButtonToAppearInUnlockSpot(NanosuitItem item, NanosuitUpgradeTileScroller scroller, ItemStack nanosuitPiece)
	{
		// A locked upgrade shows the unlock button, an unlocked but disabled one shows enable, and
		// anything else shows disable.
		if(!item.isSuitUpgradeUnlocked(nanosuitPiece, scroller.getSelectedUpgradeIndex()))
		{
			return this.unlockButton;
		}
		else if(!item.isUpgradeEnabled(nanosuitPiece, scroller.getSelectedUpgradeIndex()))
		{
			return enableButton;
		}
		else
		{
			return disableButton;
		}
	}
	
	@Override
	public String getTitle()
	{
		return "Suit Function Upgrades";
	}
	
	@Override
	public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers)
	{
		return super.keyPressed(pKeyCode, pScanCode, pModifiers);
	}
}
