/*
 * Backs the nanosuit upgrade screen as a container menu that starts with no slots of its own.
 * Slots are added from outside through the public m_38897_ and addPlayerInventory, and the screen
 * empties and refills the slot list whenever its page changes. Shift-clicking moves armor from the
 * inventory into the first four slots by armor type, and moves anything in those slots back to
 * slots from index 4 onward. Closing the menu notifies the player's nanosuit, if one is worn.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.inventory.ModMenuTypes;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class NanosuitUpgradeMenu extends AbstractContainerMenu {

    private final Player player;

    /**
     * Ordinals serve as menu button ids: Unlock 0, Enable 1, Disable 2, Test 3. The screen sends
     * Test's ordinal on numpad Enter, so reordering these constants changes the ids.
     */
    public enum ButtonActions {
        Unlock,
        Enable,
        Disable,
        Test,
    }

    /**
     * The buffer is not read, so both constructors build the same empty menu.
     */
    public NanosuitUpgradeMenu(int pContainerID, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
        this(pContainerID, pPlayerInventory);
    }

    public NanosuitUpgradeMenu(int pContainerID, Inventory pPlayerInventory) {
        super(ModMenuTypes.NANOSUIT_UPGRADE_MENU.get(), pContainerID);
        // Kept so that m_6877_ and getPlayer work from this player rather than from whichever
        // player is passed to them.
        player = pPlayerInventory.f_35978_;
    }

    @Override
    public void m_6877_(Player pPlayer) {
        // Skipped when the player wears no nanosuit; the base m_6877_ still runs last either way.
        Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
        if(suit != null)
            suit.upgradeMenuClosedBothSides();

        m_38946_();
        super.m_6877_(pPlayer);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        // An empty result covers both a missing slot and an empty one, and also tells the caller
        // that nothing was moved.
        if(sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;

        //this will be the item in the clicked inventory slot
        ItemStack sourceStack = sourceSlot.m_7993_();

        ItemStack copyOfSourceStack = sourceStack.m_41777_(); //used to return from this method later

        // Stacks on the inventory side only go to the matching armor slot. Stacks in an armor slot
        // go back to any slot from index 4 to the end.
        if(isInventorySlot(pIndex)) {
            if(!moveItemStackToArmorSlot(sourceStack))
                return ItemStack.f_41583_;
        } else {
            if (!this.m_38903_(sourceStack, 4, this.f_38839_.size(), true))
                return ItemStack.f_41583_;
        }

        //If stack size == 0 (the entire stack was moved) set slot contents to empty
        if (sourceStack.m_41619_()) {
            sourceSlot.m_269060_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        // The copy holds the stack as it was before the move. For example, a stack of 3 that loses
        // 1 item to an armor slot still returns a count of 3.
        return copyOfSourceStack;
    }

    /**
     * Slot order is fixed: HEAD 0, CHEST 1, LEGS 2, FEET 3. Any other armor type, a non-armor item
     * or an occupied target slot returns false. Only a single item is split off into the empty
     * slot.
     */
    private boolean moveItemStackToArmorSlot(ItemStack sourceStack) {
        if(sourceStack.m_41720_() instanceof ArmorItem armorItem) {
            Slot targetSlot = switch (armorItem.m_40402_()) {
                case HEAD -> this.f_38839_.get(0);
                case CHEST -> this.f_38839_.get(1);
                case LEGS -> this.f_38839_.get(2);
                case FEET -> this.f_38839_.get(3);
                default -> null;
            };
            if(targetSlot == null) return false;

            if(!targetSlot.m_6657_()) {
                targetSlot.m_269060_(sourceStack.m_41620_(1));
                return true;
            }
        }
        return false;
    }

    /**
     * Assumes the first four slots are the armor slots, so every slot added after them counts as
     * inventory.
     */
    public boolean isInventorySlot(int index) {
        return index >= 4;
    }

    /**
     * Adds 27 main-inventory slots (indices 9 to 35) row by row, then 9 hotbar slots (0 to 8)
     * below them. Each row's y is the row number plus startYOffset, and the offset grows by 18 per
     * row. With 84, the rows sit at 84, 103 and 122 and the hotbar at 4 + 138 = 142; x runs from 8
     * to 152.
     */
    public void addPlayerInventory(Inventory inventory, int startYOffset) {
        final int SLOT_SIZE = 18;
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++) {
                m_38897_(new Slot(inventory, x + y * 9 + 9, 8 + x * SLOT_SIZE, y + startYOffset)); //we add 8 (16/2) to center the slots horizontally
            }
            startYOffset += SLOT_SIZE;
        }
        for(int x = 0; x < 9; x++) {
            m_38897_(new Slot(inventory, x, 8 + x * SLOT_SIZE, 4 + startYOffset));
        }
    }

    /**
     * Re-declared public so code outside the menu can add slots; it only forwards to the base
     * method.
     */
    @Override
    public @NotNull Slot m_38897_(@NotNull Slot pSlot) {
        return super.m_38897_(pSlot);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    public Player getPlayer() {
        return player;
    }
}
