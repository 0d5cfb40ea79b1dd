/*
 * Replaces the armor layer's whole render pass. At the head of render, it draws the chest, legs,
 * feet and head slots itself, then cancels the original method. Each slot gets its model from the
 * item's client extensions, and the layer's default model for that slot is passed along as a
 * fallback.
 */
package com.solvavan.crysismod.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMixin<T extends LivingEntity, M extends HumanoidModel<LivingEntity>, A extends HumanoidModel<LivingEntity>> {

    @Shadow protected abstract A m_117078_(EquipmentSlot pSlot);

    @Shadow protected abstract void m_117118_(PoseStack pPoseStack, MultiBufferSource pBuffer, T entity, EquipmentSlot pSlot, int pPackedLight, A pModel);

    /**
     * Looks up the stack the entity has in the slot. It asks IClientItemExtensions for that
     * stack's armor model, passing this layer's model for the slot as the original, and casts the
     * result back to the layer's model type.
     */
    @Unique
    A getArmorModel(T pLivingEntity, EquipmentSlot pSlot)
    {
        ItemStack itemStack = pLivingEntity.m_6844_(pSlot);
        return (A) IClientItemExtensions.of(itemStack).getGenericArmorModel(pLivingEntity, itemStack, pSlot, this.m_117078_(pSlot));
    }

    @Inject(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V",
            at = @At(
                    value = "HEAD"
            ),cancellable = true
    )
    private void render(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity,
                        float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks,
                        float pNetHeadYaw, float pHeadPitch, CallbackInfo ci  )
    {
        // The slots are drawn in a fixed order: chest, legs, feet, head. Adding or reordering
        // slots changes draw order.
        this.m_117118_(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.CHEST, pPackedLight, getArmorModel(pLivingEntity, EquipmentSlot.CHEST));
        this.m_117118_(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.LEGS, pPackedLight, getArmorModel(pLivingEntity, EquipmentSlot.LEGS));
        this.m_117118_(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.FEET, pPackedLight, getArmorModel(pLivingEntity, EquipmentSlot.FEET));
        this.m_117118_(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.HEAD, pPackedLight, getArmorModel(pLivingEntity, EquipmentSlot.HEAD));
        // Cancelling skips the original render body, so armor is drawn once, by the four calls
        // above.
        ci.cancel();
    }

}
