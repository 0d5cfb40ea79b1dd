/*
 * Declares a contract for items that build their own worn model from the living entity, the item
 * stack, the equipment slot and the default humanoid model they would otherwise use.
 */
package com.solvavan.crysismod.item.interfaces;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ItemModelHiddenFromServer<T extends Model>
{
    T getModel(LivingEntity entity, ItemStack stack, EquipmentSlot equipmentSlot, HumanoidModel<LivingEntity> original);
}
