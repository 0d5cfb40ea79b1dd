/*
 * Upgrade-menu page that shows four equipment-typed slots for head, chest, legs and feet above the
 * player's inventory. activate hands the slots and the inventory to the menu, fills the four slots
 * from the suit through LoadNanosuitSlots, and then sends AddAdaptSlotsC2SPacket. Each slot sends
 * an AdaptC2SPacket for its own equipment slot from its m_269060_ override. Both render and
 * LoadNanosuitSlots treat the first four entries of menu.f_38839_ as these slots, in head, chest,
 * legs, feet order.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.Textures;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.AdaptC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.AddAdaptSlotsC2SPacket;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class AdaptPage implements INanosuitUpgradePage
{
	private class AdaptationSlot extends Slot
	{
		EquipmentSlot allowed;
		public AdaptationSlot(Container pContainer, int pSlot, int pX, int pY, EquipmentSlot pAllowed)
		{
			super(pContainer, pSlot, pX, pY);
			allowed = pAllowed;
		}
		
		/**
		 * Sends the stack and this slot's equipment slot to the server, and only then runs the
		 * base handling.
		 */
		@Override
		public void m_269060_(ItemStack pStack)
		{
			Messages.sendToServer(new AdaptC2SPacket(pStack, allowed));
			super.m_269060_(pStack);
		}
		
		public int m_6641_()
		{
			return 1;
		}
		
		/**
		 * A stack is accepted only if canEquip says the menu's player can wear it in this slot's
		 * equipment slot.
		 */
		public boolean m_5857_(ItemStack pStack)
		{
			return pStack.canEquip(allowed, menu.getPlayer());
		}
	}
	
	/**
	 * The frame is cut at 32 by 32 pixels and the four icons at 16 by 16, but drawTextureOntoSlot
	 * draws every texture at 16 by 16.
	 */
	public static final Texture SLOT_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(14 * 16, 6 * 16, 2 * 16, 2 * 16);
	public static final Texture HELMET_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(10 * 16, 6 * 16, 16, 16);
	public static final Texture CHESTPLATE_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(11 * 16, 6 * 16, 16, 16);
	public static final Texture LEGGINGS_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(12 * 16, 6 * 16, 16, 16);
	public static final Texture BOOTS_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(13 * 16, 6 * 16, 16, 16);
	
	Container container = new SimpleContainer(4); //represents the four slots
	NanosuitUpgradeScreen screen;
	NanosuitUpgradeMenu menu;
	
	AdaptPage(NanosuitUpgradeMenu pMenu, NanosuitUpgradeScreen pScreen)
	{
		this.screen = pScreen;
		menu = pMenu;
	}
	
	@Override
	public void activate(List<GuiEventListener> pEventListeners, List<Renderable> pRenderables)
	{
		//adaptation slots
		int slotSize = 16;
		int halfSlot = slotSize / 2;
		// Worked layout with xSize 176 and ySize 166: centerY = 41 - 8 = 33, centerX = 88 - 8 =
		// 80, spacing = 44 and step = 60.
		int centerY = (int)(screen.getYSize() * .25f) - halfSlot;
		int centerX = (int)(screen.getXSize() * .5f) - halfSlot;
		int spacing = (int)(screen.getXSize() * .25f);
		int step = spacing + slotSize;
		
		// With those numbers x starts at 80 - 22 - 60 - 16 = -18, and each x += step moves the
		// next slot to 42, then 102, then 162.
		int x = centerX - spacing / 2 - step - slotSize; //represents the beginning x coordinate from which the slots will be drawn
		
		Player player = menu.getPlayer();
		
		// These slots must reach the menu before addPlayerInventory so that they take indices 0 to
		// 3 of menu.f_38839_. LoadNanosuitSlots and render look them up at those indices.
		this.menu.m_38897_(new AdaptationSlot(this.container, 0, x, centerY, EquipmentSlot.HEAD));
		x += step;
		this.menu.m_38897_(new AdaptationSlot(this.container, 1, x, centerY, EquipmentSlot.CHEST));
		x += step;
		this.menu.m_38897_(new AdaptationSlot(this.container, 2, x, centerY, EquipmentSlot.LEGS));
		x += step;
		this.menu.m_38897_(new AdaptationSlot(this.container, 3, x, centerY, EquipmentSlot.FEET));
		
		LoadNanosuitSlots(player, menu);
		
		Inventory playerInventory = player.m_150109_();
		
		// The inventory starts two slot heights (32 pixels) below the adaptation row, which is 65
		// with the example numbers.
		int slotYStart = centerY + 2 * slotSize;
		
		this.menu.addPlayerInventory(playerInventory, slotYStart);
		
		Messages.sendToServer(new AddAdaptSlotsC2SPacket());
	}
	
	/**
	 * Entry i of the ForceGetFullSuit array goes into menu slot i, for i from 0 to 3.
	 */
	public static void LoadNanosuitSlots(Player pPlayer, NanosuitUpgradeMenu menu)
	{
		ItemStack[] nanosuit = NanosuitUtilities.ForceGetFullSuit(pPlayer);
		
		LoadSlot(menu.f_38839_.get(0), nanosuit[0]);
		LoadSlot(menu.f_38839_.get(1), nanosuit[1]);
		LoadSlot(menu.f_38839_.get(2), nanosuit[2]);
		LoadSlot(menu.f_38839_.get(3), nanosuit[3]);
	}
	
	public static void LoadSlot(Slot pSlot, ItemStack pStack)
	{
		// A piece that is not a NanosuitItem leaves its slot unchanged.
		if(pStack.m_41720_() instanceof NanosuitItem item)
		{
			pSlot.m_5852_(item.getAdaptedToItem(pStack));
		}
	}
	
	@Override
	public void repositionElements()
	{
		INanosuitUpgradePage.super.repositionElements();
	}
	
	@Override
	public void render(@NotNull GuiGraphics pGraphics)
	{
		INanosuitUpgradePage.super.render(pGraphics);
		
		NonNullList<Slot> slots = menu.f_38839_;
		
		// Draws the frame on every slot in the menu, including the inventory slots, before any
		// icons.
		for(Slot slot : slots)
			drawTextureOntoSlot(pGraphics, slot, SLOT_TEXTURE);
		
		// The icons are drawn after the frames, so they sit on top of them in slots 0 to 3.
		drawTextureOntoSlot(pGraphics, slots.get(0), HELMET_TEXTURE);
		drawTextureOntoSlot(pGraphics, slots.get(1), CHESTPLATE_TEXTURE);
		drawTextureOntoSlot(pGraphics, slots.get(2), LEGGINGS_TEXTURE);
		drawTextureOntoSlot(pGraphics, slots.get(3), BOOTS_TEXTURE);
	}
	
	@Override
	public void renderBackground(@NotNull GuiGraphics pGraphics)
	{
		pGraphics.m_280554_(
				Minecraft.m_91087_().f_91062_,
				FormattedText.m_130775_(Component.m_237115_("nanosuit.upgrade.adaptation").getString()),
				0,
				0,
				screen.f_96543_,
				ModColors.MENU_TEXT.getRGB()
		);
	}
	
	/**
	 * Draws at the slot's f_40220_ and f_40221_ position with a fixed 16 by 16 size, so the 32 by
	 * 32 frame is drawn at half scale.
	 */
	private void drawTextureOntoSlot(@NotNull GuiGraphics pGraphics, Slot pSlot, Texture pSlotTexture)
	{
		Graphics2D.draw(pGraphics.m_280168_(), pSlotTexture, pSlot.f_40220_, pSlot.f_40221_, 16.0F, 16.0F);
	}
}
