// Stand-in for the host's net.minecraftforge.common.extensions.IForgeItem (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;

public interface IForgeItem {
    @Nullable
    default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    default boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Checks only the item; vanilla also counts block items with equipable blocks.
        EquipmentSlot slot = stack.m_41720_() instanceof Equipable equipable ? equipable.m_40402_() : EquipmentSlot.MAINHAND;
        return slot == armorType;
    }
}
