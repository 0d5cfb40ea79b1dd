/*
 * Renders the jungle frog as a plain mob, using the frog model baked from its registered layer and
 * a single fixed texture for every frog.
 */
package com.solvavan.crysismod.client.render.entity.living;

import com.solvavan.crysismod.client.model.JungleFrogModel;
import com.solvavan.crysismod.entity.living.JungleFrogEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class JungleFrogRenderer extends MobRenderer<JungleFrogEntity, JungleFrogModel<JungleFrogEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("crysismod", "textures/entity/jungle_frog.png");

    public JungleFrogRenderer (EntityRendererProvider.Context context) {
        // 0.4F is the shadow radius passed to the mob renderer.
        super(context, new JungleFrogModel<>(context.m_174023_(JungleFrogModel.LAYER_LOCATION)), 0.4F);
    }

    @Override
    public void m_7392_(JungleFrogEntity jungleFrog, float pEntityYaw, float pPartialTicks, PoseStack poseStack, MultiBufferSource source,
                       int pPackedLight) {
        // Rendering is fully delegated to the mob renderer, so any frog-specific drawing would be
        // added around this call.
        super.m_7392_(jungleFrog, pEntityYaw, pPartialTicks, poseStack, source, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(JungleFrogEntity entity) {
        return TEXTURE;
    }
}
