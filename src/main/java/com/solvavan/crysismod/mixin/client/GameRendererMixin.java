/*
 * Before the first-person hand is rendered, this poses a model for the local player using the
 * animation state. It fetches the model from the local player's PlayerRenderer and wraps it as an
 * AnimatedHumanoid. When the player wears a nanosuit chestplate, the shared nanosuit model from
 * ClientProxy is posed; otherwise the player's own model is posed.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.ClientProxy;
import com.solvavan.crysismod.client.model.NanosuitModel;
import com.solvavan.crysismod.mixin_interfaces.AnimatedHumanoid;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = GameRenderer.class)
public class GameRendererMixin
{
    @Inject(method = "renderItemInHand", at = @At(value = "HEAD"))
    private void renderItemInHand(PoseStack pPoseStack, Camera pActiveRenderInfo, float pPartialTicks, CallbackInfo ci)
    {
        LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;

        // Without a local player, for example before a world is joined, there is nothing to pose,
        // so the hook returns.
        if(localPlayer == null) return;

        // The double casts through Object let the renderer and its model be treated as the
        // player-specific types that PlayerModelMixin extends.
        PlayerModel<AbstractClientPlayer> mainModel = (PlayerModel<AbstractClientPlayer>) (Object) ((PlayerRenderer)(Object) Minecraft.m_91087_().m_91290_().m_114382_(localPlayer)).m_7200_();

        AnimatedHumanoid animatedMainModel = AnimatedHumanoid.get(mainModel);
        if(NanosuitUtilities.HasANanosuitChestplate(localPlayer)) {
            NanosuitModel<LivingEntity> nanosuitModel = ClientProxy.GetNanosuitModel();
            // Both nanosuit model parts get m_233569_ before setupAnim runs, so the pose written
            // for this frame starts from those calls.
            nanosuitModel.f_102812_.m_233569_();
            nanosuitModel.f_102811_.m_233569_();
            animatedMainModel.setupAnim(localPlayer, nanosuitModel);
        }
        else
        {
            animatedMainModel.setupAnim(localPlayer, mainModel);
        }
    }
}
