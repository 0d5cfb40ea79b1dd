/*
 * Contract for one page of the nanosuit upgrade screen. activate receives the screen's listener
 * and renderable lists, and every other hook has an empty or false-returning default, so a page
 * overrides only the hooks it uses.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;

import org.jetbrains.annotations.NotNull;

public interface INanosuitUpgradePage
{
	/**
	 * Adds a widget to the render and event listeners
	 */
	static void AddToBoth(List<GuiEventListener> eventListeners, List<Renderable> renderables, AbstractWidget widget)
	{
		// The widget goes into both lists so that it both receives input events and gets drawn.
		eventListeners.add(widget);
		renderables.add(widget);
	}
	
	/**
	 * Called when the page is opened
	 */
	void activate(List<GuiEventListener> eventListeners, List<Renderable> renderables);
	
	default void render(@NotNull GuiGraphics graphics)
	{
	
	}
	
	default void renderBackground(@NotNull GuiGraphics graphics)
	{
	
	}
	
	default void update()
	{
	
	}
	
	/**
	 * called when page is resized;
	 */
	default void repositionElements()
	{
	
	}
	
	default boolean mouseDragged(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY)
	{
		return false;
	}
	
	default boolean mouseReleased(double x, double y, int button)
	{
		return false;
	}
	
	default boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		return false;
	}
}
