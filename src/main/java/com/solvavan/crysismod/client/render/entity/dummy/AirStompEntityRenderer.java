/*
 * Draws the air stomp entity with its own model, stretched across the ground by the entity's size
 * while its height stays fixed, then hands off to the base renderer.
 */
package com.solvavan.crysismod.client.render.entity.dummy;

import com.solvavan.crysismod.client.model.AirStompEntityModel;
import com.solvavan.crysismod.entity.dummy.AirStompEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AirStompEntityRenderer extends EntityRenderer<AirStompEntity> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("crysismod", "textures/entity/air_stomp_entity.png");
    private final AirStompEntityModel<AirStompEntity> model;

    public AirStompEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is baked once from its registered layer, so every air stomp drawn by this
        // renderer shares the same instance.
        model = new AirStompEntityModel<>(context.m_174023_(AirStompEntityModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(AirStompEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // Only X and Z take the size, so a size of 3 gives a model three times as wide and deep
        // but no taller. The push before and the pop after keep this scale from reaching the base
        // call below.
        poseStack.m_85841_(entity.getSize(), 1, entity.getSize());
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(m_5478_(entity)));
        // All four colour multipliers are 1, so the texture is drawn untinted and fully opaque,
        // with the default overlay.
        model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // The base call runs after the pop, so anything it draws uses the unscaled pose.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(AirStompEntity entity) {
        return TEXTURE;
    }
}
