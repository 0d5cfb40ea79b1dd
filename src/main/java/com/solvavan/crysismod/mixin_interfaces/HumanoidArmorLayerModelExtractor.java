/*
 * Adapts an armor layer's per-piece model lookup into a Consumer. setContext must first store the
 * wearer, stack, slot and current model. Each accept then lets an item whose model is hidden from
 * the server supply a replacement model, and callers read the result from the public model field.
 */
package com.solvavan.crysismod.mixin_interfaces;

import com.solvavan.crysismod.item.interfaces.ItemModelHiddenFromServer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HumanoidArmorLayerModelExtractor<A extends HumanoidModel<LivingEntity>> implements
        Consumer<ItemModelHiddenFromServer<HumanoidModel<? extends Entity>>> {

    private LivingEntity livingEntity;
    private ItemStack itemstack;
    private EquipmentSlot slot;
    public A model;

    public <T extends LivingEntity> void setContext(T livingEntity,
            ItemStack itemstack,
            EquipmentSlot slot, A model) {
        this.livingEntity = livingEntity;
        this.itemstack = itemstack;
        this.slot = slot;
        this.model = model;
    }

    @Override
    public void accept(ItemModelHiddenFromServer itemModelHiddenFromServer) {
        // The current model is passed in and overwritten, so repeated accept calls chain, with
        // each item seeing the model the previous one returned.
        this.model = (A) itemModelHiddenFromServer.getModel(this.livingEntity, this.itemstack, this.slot,
                this.model);
    }

}
