/*
 * Alters first-person rendering of the player's arm and held item. One hook rewrites a float local
 * of renderArmWithItem while the player's nanosuit is cloaking. The other hook, whenever an
 * animation from PlayerAnimationStates is active and the hand holds a stack, draws only the arm
 * through m_109346_ and skips the rest of the method.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin
{
    @Shadow @Final
    private Minecraft f_109299_;

    @Shadow
    protected abstract void m_109346_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, float pEquippedProgress, float pSwingProgress, HumanoidArm pArm);

    /**
     * ordinal 6 selects the seventh float local of renderArmWithItem; every load of it passes
     * through this method.
     */
    @ModifyVariable(
            method = "renderArmWithItem",
            at = @At(
                    value = "LOAD"
            ),
            ordinal = 6
    )
    private float renderArmWithItem(float original, AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pStack, float pEquippedProgress, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight )
    {
        // Players without a nanosuit get null here and keep the original value.
        Nanosuit nanosuit = ICrysisModPlayer.Cast(pPlayer).getNanosuit();
        if(nanosuit != null)
        {
            float cloakAnimationPercent = nanosuit.getCloakAnimationPercent();
            if(cloakAnimationPercent > 0.0f)
            {
                // A positive cloak percent replaces the value with twice that percent, for example
                // 0.25 becomes 0.5. At 0 or below, the original value is kept.
                return cloakAnimationPercent * 2f;
            }
        }

        return original;
    }

    /**
     * Runs before anything in renderArmWithItem is drawn. Cancelling stops the normal item
     * rendering for that hand.
     */
    @Inject(
        method = "renderArmWithItem",
        at = @At(
                value = "HEAD"
        ), cancellable = true

    )
    private void renderArmWithItem(AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pStack, float pEquippedProgress, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, CallbackInfo ci  )
    {
        // This branch is taken only when m_41619_ is false for the held stack. Otherwise the
        // method runs unchanged.
        if(!pStack.m_41619_())
        {
            PlayerAnimationStates states = PlayerAnimationStates.get(pPlayer);
            if(states.hasActiveAnimation())
            {
                boolean mainHand = pHand == InteractionHand.MAIN_HAND;
                // The main hand uses the arm from the player's m_5737_. The off hand uses m_20828_
                // of that arm.
                HumanoidArm arm = mainHand ? pPlayer.m_5737_() : pPlayer.m_5737_().m_20828_();
                this.m_109346_(pPoseStack, pBuffer, pCombinedLight, pEquippedProgress, pSwingProgress, arm);
                ci.cancel();
            }
        }
    }
}
