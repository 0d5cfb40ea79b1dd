// Stand-in for the host's net.minecraft.world.Container (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);

    /** removeItem: splits up to amount off the slot's stack. */
    default ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.m_41620_(amount);
    }

    void m_6836_(int slot, ItemStack stack);

    default int m_6893_() { return 64; }
}
