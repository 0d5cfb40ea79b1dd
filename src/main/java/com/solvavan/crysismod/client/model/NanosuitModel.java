package com.solvavan.crysismod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

/**
 * Humanoid suit model on a 64x64 player-skin layout, plus two boot parts that the feet piece shows
 * in place of the legs. Every part is drawn a second time, slightly larger, with the suit mode
 * overlay texture tinted by color.
 */
public class NanosuitModel<T extends LivingEntity> extends HumanoidModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crysismod", "nanosuit"), "main");
	/**
	 * Added to a part's scale for the overlay pass, so the overlay sits just outside the suit. The
	 * inverse must follow each use, because the parts are shared between renders.
	 */
	public static final Vector3f SCALE_FACTOR_FOR_OVERLAY = new Vector3f(0.05F, 0.05F, 0.05F);
	public static final Vector3f INVERSE_SCALE_FACTOR_FOR_OVERLAY = new Vector3f(-0.05F, -0.05F, -0.05F);

	public final ModelPart rightBoot;
	public final ModelPart leftBoot;

	/**
	 * Both stay null until a suit sets them; without them only the suit texture is drawn.
	 */
	public Color color = null;
	public ResourceLocation overlayTexture = null;

	/**
	 * The root must hold the seven humanoid parts and both boots, as createBodyLayer builds them.
	 */
	public NanosuitModel(ModelPart root) {
		super(root);
		this.rightBoot = root.m_171324_("right_boot");
		this.leftBoot = root.m_171324_("left_boot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left limbs use their own texture areas, as on a player skin, instead of mirroring the
		// right ones.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Boots cover the lower half of each leg and share the leg pivots, so they swing with the
		// legs when shown in their place. They are a little larger, to sit over bare legs.
		partdefinition.m_171599_("right_boot", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("left_boot", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Translucent, so the alpha of color fades the overlay in and out.
	 */
	public VertexConsumer getOverlayVertexConsumer(MultiBufferSource buffer) {
		return buffer.m_6299_(RenderType.m_110473_(this.overlayTexture));
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

		if (this.color == null || this.overlayTexture == null) return;

		// The armor layer only hands over the suit texture's consumer, so the overlay takes its own
		// from the game's buffers.
		VertexConsumer overlay = getOverlayVertexConsumer(Minecraft.m_91087_().m_91269_().m_110104_());
		float r = this.color.getRed() / 255f;
		float g = this.color.getGreen() / 255f;
		float b = this.color.getBlue() / 255f;
		float a = this.color.getAlpha() / 255f;
		for (ModelPart part : List.of(this.f_102808_, this.f_102810_, this.f_102811_, this.f_102812_, this.f_102813_, this.f_102814_)) {
			part.m_253072_(SCALE_FACTOR_FOR_OVERLAY);
			part.m_104306_(poseStack, overlay, packedLight, packedOverlay, r, g, b, a);
			part.m_253072_(INVERSE_SCALE_FACTOR_FOR_OVERLAY);
		}
	}
}
