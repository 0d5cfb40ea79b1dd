// Stand-in for the host's net.minecraft.world.entity.player.Inventory (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

/** Slots 0-35 main (0-8 hotbar), 36-39 armor (feet, legs, chest, head), 40 offhand. */
public class Inventory implements net.minecraft.world.Container {
    private static final int MAIN_SIZE = 36;
    private static final int ARMOR_SIZE = 4;

    private final List<ItemStack> items = emptyList(MAIN_SIZE);
    private final List<ItemStack> armor = emptyList(ARMOR_SIZE);
    private final List<ItemStack> offhand = emptyList(1);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    private static List<ItemStack> emptyList(int size) {
        List<ItemStack> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) list.add(ItemStack.f_41583_);
        return list;
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? items.get(f_35977_) : ItemStack.f_41583_;
    }

    ItemStack getBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> m_36056_();
            case OFFHAND -> offhand.get(0);
            default -> armor.get(slot.m_20749_());
        };
    }

    void setBySlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> items.set(f_35977_, stack);
            case OFFHAND -> offhand.set(0, stack);
            default -> armor.set(slot.m_20749_(), stack);
        }
    }

    public int m_6643_() {
        return MAIN_SIZE + ARMOR_SIZE + 1;
    }

    @Override
    public ItemStack m_8020_(int index) {
        if (index < MAIN_SIZE) return items.get(index);
        if (index < MAIN_SIZE + ARMOR_SIZE) return armor.get(index - MAIN_SIZE);
        return offhand.get(index - MAIN_SIZE - ARMOR_SIZE);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        if (index < MAIN_SIZE) items.set(index, stack);
        else if (index < MAIN_SIZE + ARMOR_SIZE) armor.set(index - MAIN_SIZE, stack);
        else offhand.set(index - MAIN_SIZE - ARMOR_SIZE, stack);
    }

    /** placeItemBackInInventory: into the first empty main slot (a full inventory keeps nothing). */
    public void m_150079_(ItemStack stack) {
        // Minecraft first fills matching stacks and drops whatever is left on the ground; this
        // stub uses only an empty slot.
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack);
                return;
            }
        }
    }

    /** contains: a stack of the same item and tag in any slot. */
    public boolean m_36063_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_() && ItemStack.m_150942_(m_8020_(i), stack)) return true;
        return false;
    }

    public void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_);
    }

    /** Wears armor pieces down by a quarter of the damage, at least 1. */
    public void m_150072_(DamageSource source, float damage, int[] armorSlots) {
        if (damage <= 0.0F) return;
        int wear = Math.max(1, (int) (damage / 4.0F));
        for (int slot : armorSlots) {
            ItemStack stack = armor.get(slot);
            // The source is ignored here: Minecraft spares fire-resistant armor from fire damage
            // and sends a break event when a piece breaks, which this empty callback does not.
            if (stack.m_41720_() instanceof ArmorItem) {
                stack.m_41622_(wear, f_35978_, player -> {});
            }
        }
    }

    public ListTag m_36026_(ListTag list) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack stack = m_8020_(i);
            if (stack.m_41619_()) continue;
            CompoundTag tag = new CompoundTag();
            tag.m_128344_("Slot", (byte) slotId(i));
            stack.m_41739_(tag);
            list.add(tag);
        }
        return list;
    }

    public void m_36035_(ListTag list) {
        m_6211_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            int slot = tag.m_128445_("Slot") & 255;
            ItemStack stack = ItemStack.m_41712_(tag);
            if (stack.m_41619_()) continue;
            if (slot < MAIN_SIZE) items.set(slot, stack);
            else if (slot >= 100 && slot < 100 + ARMOR_SIZE) armor.set(slot - 100, stack);
            else if (slot == 150) offhand.set(0, stack);
        }
    }

    private static int slotId(int index) {
        if (index < MAIN_SIZE) return index;
        if (index < MAIN_SIZE + ARMOR_SIZE) return 100 + index - MAIN_SIZE;
        return 150;
    }
}
