/*
 * Upgrade-menu page holding one NanosuitHudAdjuster, which is wired to the energy X, Y and width
 * getters and setters and to the completion callback in CrysisModClientConfigs. The adjusters are
 * built on the first activate and added to the screen's lists again on every later activate.
 * mouseDragged and repositionElements forward to them, and both do nothing before that first
 * activate.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.config.CrysisModClientConfigs;
import com.solvavan.crysismod.ui.NanosuitHudAdjuster;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

import org.jetbrains.annotations.NotNull;

public class HudAdjustPage implements INanosuitUpgradePage
{
	/**
	 * Stays null until the first activate, and the null checks below depend on that.
	 */
	private NanosuitHudAdjuster[] hudAdjusters = null;
	private final NanosuitUpgradeScreen screen;
	
	public HudAdjustPage(NanosuitUpgradeScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void activate(List<GuiEventListener> eventListeners, List<Renderable> renderables)
	{
		if(hudAdjusters == null)
		{
			// The starting X, Y and width values are read from the config only here. Later
			// activations reuse the same adjusters without reading the config again.
			hudAdjusters = new NanosuitHudAdjuster[]
					{
							new NanosuitHudAdjuster(Component.m_237115_("nanosuit.upgrade.energy_adjuster"),
									CrysisModClientConfigs.GetNanosuitEnergyXPercentCache(), CrysisModClientConfigs::SetNanosuitEnergyXPercentCache,
									CrysisModClientConfigs.GetNanosuitEnergyYPercentCache(), CrysisModClientConfigs::SetNanosuitEnergyYPercentCache,
									CrysisModClientConfigs.GetNanosuitEnergyWidthPercentCache(), CrysisModClientConfigs::SetNanosuitEnergyWidthPercentCache,
									CrysisModClientConfigs::CompleteNanosuitEnergyModification),
					};
		}
		
		for(NanosuitHudAdjuster adjuster : hudAdjusters)
		{
			INanosuitUpgradePage.AddToBoth(eventListeners, renderables, adjuster);
		}
	}
	
	@Override
	public void renderBackground(@NotNull GuiGraphics guiGraphics)
	{
		guiGraphics.m_280554_(
				Minecraft.m_91087_().f_91062_,
				FormattedText.m_130775_(Component.m_237115_("nanosuit.upgrade.hud_adjustment").getString()),
				0,
				0,
				screen.f_96543_,
				ModColors.MENU_TEXT.getRGB()
		);
	}
	
	@Override
	public void update()
	{
	
	}
	
	@Override
	public boolean mouseDragged(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY)
	{
		if(hudAdjusters == null)
			return false;
		
		for(NanosuitHudAdjuster adjuster : hudAdjusters)
		{
			// Stops at the first adjuster that reports the drag as handled and returns true.
			if (adjuster.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY))
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void repositionElements()
	{
		if(hudAdjusters == null)
			return;
		
		for(NanosuitHudAdjuster adjuster : hudAdjusters)
		{
			// Each adjuster reloads its bounds after the screen is resized.
			adjuster.loadBounds();
		}
	}
}
