// Stand-in for the host's net.minecraft.world.Container (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);

    ItemStack m_7407_(int slot, int amount);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    default int m_6893_() { return 64; }
}
