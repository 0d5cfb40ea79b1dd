// Stand-in for the host's net.minecraft.world.inventory.AbstractContainerMenu (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    @Nullable
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** getType */
    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    /**
     * clicked: a shift-click moves the slot's stack with quickMoveStack until it stops moving; a
     * plain left or right click picks the slot's stack up (right: half; a slot left empty is set
     * empty with setByPlayer) or puts the carried stack down into an empty slot that takes it
     * (right: one item).
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && slot.m_7993_().m_150930_(moved.m_41720_()); moved = m_7648_(player, slotId)) {
            }
        } else if (!slot.m_6657_() && !carried.m_41619_() && slot.m_5857_(carried)) {
            slot.m_269060_(carried.m_41620_(Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried))));
        } else if (slot.m_6657_() && carried.m_41619_()) {
            int count = slot.m_7993_().m_41613_();
            carried = slot.m_6201_(button == 0 ? count : (count + 1) / 2);
            if (!slot.m_6657_()) slot.m_269060_(ItemStack.f_41583_);
        }
    }

    /** getCarried */
    public ItemStack m_142621_() {
        return carried;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public boolean m_6366_(Player player, int id) {
        return false;
    }

    public void m_38946_() {
    }

    /** removed: the server puts a stack still on the cursor back into the player's inventory. */
    public void m_6877_(Player player) {
        if (player instanceof ServerPlayer && !carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    /** Merges the stack into slots start..end-1 (backwards when reverse); returns whether anything moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        if (stack.m_41753_()) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int max = slot.m_5866_(target);
                    int total = target.m_41613_() + stack.m_41613_();
                    if (total <= max) {
                        stack.m_41764_(0);
                        target.m_41764_(total);
                        moved = true;
                    } else if (target.m_41613_() < max) {
                        stack.m_41774_(max - target.m_41613_());
                        target.m_41764_(max);
                        moved = true;
                    }
                }
            }
        }
        if (!stack.m_41619_()) {
            for (int i = reverse ? end - 1 : start; i >= start && i < end; i += step) {
                Slot slot = f_38839_.get(i);
                if (!slot.m_6657_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
