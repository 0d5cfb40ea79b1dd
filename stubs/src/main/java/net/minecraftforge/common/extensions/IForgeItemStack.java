// Stand-in for the host's net.minecraftforge.common.extensions.IForgeItemStack (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public interface IForgeItemStack {
    private ItemStack self() {
        return (ItemStack) this;
    }

    default boolean canEquip(EquipmentSlot armorType, Entity entity) {
        return self().m_41720_().canEquip(self(), armorType, entity);
    }
}
