/*
 * Defines a single-part entity model. createBodyLayer builds one part named "Root", the
 * constructor fetches that part from the baked root, and both rendering and the hierarchy root go
 * through it. The pose is never changed here, so any movement or scaling of the ring comes from
 * whatever renders it.
 */
package com.solvavan.crysismod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A flat square ring one block across; AirStompEntityRenderer widens it by the wave's size, so it
 * is not animated here.
 */
public class AirStompEntityModel<T extends Entity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crysismod", "air_stomp_entity"), "main");
	private final ModelPart wave;

	public AirStompEntityModel(ModelPart root) {
		// The name must match the part created in createBodyLayer, or the lookup fails when the
		// model is built.
		this.wave = root.m_171324_("Root");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four 2-pixel-high edges around an open middle: north and south span the full 16, west and
		// east fill the 14 between them.
		partdefinition.m_171599_("Root", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-8.0F, 0.0F, -8.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 3).m_171488_(-8.0F, 0.0F, 7.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 6).m_171488_(-8.0F, 0.0F, -7.0F, 1.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 6).m_171488_(7.0F, 0.0F, -7.0F, 1.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// 64 by 32 fits the UV blocks. Each long edge needs 2*(16+1)=34 by 1+2=3 texels, so they
		// sit at rows 0 and 3. Each short edge needs 2*(14+1)=30 by 14+2=16, so the pair sit side
		// by side at columns 0 and 30 from row 6.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/**
	 * Left empty because the ring has no limbs or head to pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		wave.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.wave;
	}
}
