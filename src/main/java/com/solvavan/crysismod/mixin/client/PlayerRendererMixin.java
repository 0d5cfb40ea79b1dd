/*
 * Replaces the first-person arm drawing and hides player-model parts for players wearing nanosuit
 * pieces. renderHand runs before the vanilla method and, when a nanosuit chestplate is worn, draws
 * the nanosuit model's arm itself and cancels the vanilla draw. It takes the one-arm path when
 * PlayerAnimationStates reports no active animation and the two-arm path otherwise. Both paths
 * draw the suit texture, then a coloured overlay pass with the shared model from
 * ClientProxy.GetNanosuitModel(), whose overlayTexture field they set before asking for the
 * overlay consumer. setModelProperties runs after vanilla has set up the model and hides the parts
 * the worn pieces cover.
 */
package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.ClientProxy;
import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.client.model.NanosuitModel;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public abstract class PlayerRendererMixin {

    /**
     * The cast goes through Object because the mixin class is not a subtype of PlayerRenderer at
     * compile time; at run time this code is part of the renderer.
     */
    PlayerRenderer getThis(){
        return (PlayerRenderer) (Object)this;
    }


    /**
     * Injected at HEAD so the suit arm can be drawn before anything vanilla does, and the vanilla
     * arm can then be skipped.
     */
    @Inject(method = "renderHand",at = @At("HEAD"),cancellable = true)
    public void renderHand(PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, AbstractClientPlayer pPlayer, ModelPart pRendererArm, ModelPart pRendererArmwear, CallbackInfo ci){
        // Without a chestplate the method returns without cancelling, so vanilla draws the normal
        // arm.
        if (NanosuitUtilities.HasANanosuitChestplate(pPlayer)){
            PlayerAnimationStates states = PlayerAnimationStates.get(pPlayer);
            if (!states.hasActiveAnimation()) {

                // The arm vanilla asked for is matched by identity against the player model's
                // f_102812_. A match picks the nanosuit model's f_102812_, and any other part
                // falls back to its f_102811_.
                ModelPart arm = pRendererArm == ((PlayerModel<?>) getThis().m_7200_()).f_102812_ ? ClientProxy.GetNanosuitModel().f_102812_ : ClientProxy.GetNanosuitModel().f_102811_;
                RenderHandWithoutSpecialAnimation(pPoseStack, pBuffer, pCombinedLight, pPlayer,arm);

            }
            else {
                RenderHandWithSpecialAnimation(pPoseStack, pBuffer, pCombinedLight, pPlayer);
            }
            // Cancelling comes after either suit path, so the vanilla arm is never drawn on top of
            // the suit arm.
            ci.cancel();
        }
    }
    /**
     * Draws one arm: the suit texture first, then, only when a Nanosuit object exists, the tinted
     * overlay on the same part.
     */
    private static void RenderHandWithoutSpecialAnimation(PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight,AbstractClientPlayer pPlayer,ModelPart pRendererArm){
        ItemStack stack = NanosuitUtilities.ForceGetNanosuitChestItemStack(pPlayer);
        pRendererArm.f_104203_ = 0.0F;

        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(pPlayer);
        // The texture comes from the chest item stack and the Nanosuit, which may still be null
        // here because the null check comes after the base draw.
        ResourceLocation texture = new ResourceLocation(NanosuitItem.GetTexture(stack, nanosuit));
        VertexConsumer arm = pBuffer.m_6299_(RenderType.m_110431_(texture));



        pRendererArm.m_104301_(pPoseStack, arm, pCombinedLight, OverlayTexture.f_118083_);

        // With no Nanosuit the arm keeps only its base texture and no overlay.
        if(nanosuit == null) return;
        // The overlay draw is bracketed by the SCALE and INVERSE factor calls on the same part.
        // The model is shared, so the second call is what puts the part back for the next draw.
        pRendererArm.m_253072_(NanosuitModel.SCALE_FACTOR_FOR_OVERLAY);
        NanosuitModel<LivingEntity> model = ClientProxy.GetNanosuitModel();
        Color color = nanosuit.getOverlayColor();
        // overlayTexture must be set before getOverlayVertexConsumer is called, since the consumer
        // is built from the shared model's current field.
        model.overlayTexture = nanosuit.getOverlayTexture();
        VertexConsumer overlay = model.getOverlayVertexConsumer(pBuffer);
        // Each colour channel is divided by 255 to fall in 0..1; a red of 255 gives 1.0 and 51
        // gives 0.2.
        pRendererArm.m_104306_(pPoseStack,overlay,pCombinedLight,OverlayTexture.f_118083_,color.getRed()/255f,color.getGreen()/255f,color.getBlue()/255f,color.getAlpha()/255f);
        pRendererArm.m_253072_(NanosuitModel.INVERSE_SCALE_FACTOR_FOR_OVERLAY);

    }
    /**
     * Draws both suit arms for an active animation. It returns early without a Nanosuit, and then
     * draws nothing, while the caller still cancels the vanilla arm.
     */
    private static void RenderHandWithSpecialAnimation(PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight,AbstractClientPlayer pPlayer){
        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(pPlayer);
        if (nanosuit == null) return;
        if(!pPoseStack.m_85851_())
        {
            pPoseStack.m_85849_();
            pPoseStack.m_85836_();
        }

        // A fixed turn whose angle argument is 180 + 20 = 200.
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(180+20));

        // The angle is 180 plus the difference of two Mth.m_14179_ results that share the same
        // first argument; when the two results are equal, the turn is exactly 180.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180+Mth.m_14179_(Minecraft.m_91087_().m_91296_(),pPlayer.f_20884_,pPlayer.f_20883_) - Mth.m_14179_(Minecraft.m_91087_().m_91296_(),pPlayer.f_20886_,pPlayer.f_20885_)));
        pPoseStack.m_85837_(0,0.25,0);
        // The pose is set up before any vertices are written, so both arms below are drawn under
        // these transforms.
        ItemStack stack = NanosuitUtilities.ForceGetNanosuitChestItemStack(pPlayer);

        NanosuitModel<LivingEntity> model = ClientProxy.GetNanosuitModel();
        ModelPart leftArm = model.f_102812_;
        ModelPart rightArm = model.f_102811_;
        ResourceLocation texture = new ResourceLocation(NanosuitItem.GetTexture(stack, nanosuit));
        VertexConsumer arm = pBuffer.m_6299_(RenderType.m_110431_(texture));

        // Both arms share one base consumer and, below, one overlay consumer, since they use the
        // same texture and tint.
        leftArm.m_104301_(pPoseStack, arm, pCombinedLight, OverlayTexture.f_118083_);
        rightArm.m_104301_(pPoseStack, arm, pCombinedLight, OverlayTexture.f_118083_);

        model.overlayTexture = nanosuit.getOverlayTexture();
        VertexConsumer overlay = model.getOverlayVertexConsumer(pBuffer);

        // This path uses the mode-taking overload of getOverlayColor, while the one-arm path calls
        // it without arguments.
        Color color = nanosuit.getOverlayColor(nanosuit.getSuitMode());
        float r = color.getRed() /255f;
        float g = color.getGreen() / 255f;
        float b = color.getBlue() / 255f;
        float a = color.getAlpha() /255f;
        // Each arm gets its own scale and inverse pair, so neither part is left scaled if the
        // other one's draw changes.
        leftArm.m_253072_(NanosuitModel.SCALE_FACTOR_FOR_OVERLAY);
        leftArm.m_104306_(pPoseStack,overlay,pCombinedLight,OverlayTexture.f_118083_,r,g,b,a);
        leftArm.m_253072_(NanosuitModel.INVERSE_SCALE_FACTOR_FOR_OVERLAY);

        rightArm.m_253072_(NanosuitModel.SCALE_FACTOR_FOR_OVERLAY);
        rightArm.m_104306_(pPoseStack,overlay,pCombinedLight,OverlayTexture.f_118083_,r,g,b,a);
        rightArm.m_253072_(NanosuitModel.INVERSE_SCALE_FACTOR_FOR_OVERLAY);
    }

    /**
     * Runs at RETURN so these visibility settings override whatever vanilla just set for this
     * frame.
     */
    @Inject(method = "setModelProperties",at = @At("RETURN"))
    private void setModelProperties(AbstractClientPlayer pClientPlayer, CallbackInfo ci){
        // A full suit takes the single m_8009_(false) call on the whole model. Otherwise each worn
        // piece hides only its own parts.
        if(NanosuitUtilities.HasNanosuit(pClientPlayer)){
            ((PlayerModel<?>)getThis().m_7200_()).m_8009_(false);
        }
        else {
            // A helmet hides the two head-area parts f_102808_ and f_102809_.
            if(NanosuitUtilities.HasANanosuitHelmet(pClientPlayer)){
                ((PlayerModel<?>) getThis().m_7200_()).f_102808_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_102809_.f_104207_ = false;
            }
            // A chestplate hides the body and both arm parts together with their outer layers, six
            // parts in all.
            if(NanosuitUtilities.HasANanosuitChestplate(pClientPlayer)){
                ((PlayerModel<?>) getThis().m_7200_()).f_102810_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_103378_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_102812_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_103374_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_102811_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_103375_.f_104207_ = false;
            }
            // Leg parts are hidden only when both leggings and boots are worn. Either one alone
            // leaves the vanilla legs visible.
            if (NanosuitUtilities.HasANanosuitLeggings(pClientPlayer) && NanosuitUtilities.HasANanosuitBoots(pClientPlayer)) {
                ((PlayerModel<?>) getThis().m_7200_()).f_102814_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_103376_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_102813_.f_104207_ = false;
                ((PlayerModel<?>) getThis().m_7200_()).f_103377_.f_104207_ = false;
            }
        }

    }

}
