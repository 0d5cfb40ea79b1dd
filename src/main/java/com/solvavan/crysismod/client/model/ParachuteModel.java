/*
 * Defines and animates a parachute model for Parachute entities. It is a canopy of three panel
 * groups plus four long wires, all hung under a single Root part on a 256 by 256 texture. The
 * constructor keeps only Root, and both the per-frame reset and rendering start from it, so every
 * nested part is posed and drawn through it. Each frame resets all parts, then applies the deploy
 * and retract clips according to the entity's openAnimation and closeAnimation states.
 */
package com.solvavan.crysismod.client.model;

import com.solvavan.crysismod.client.animations.ParachuteAnimations;
import com.solvavan.crysismod.entity.vehicle.Parachute;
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

public class ParachuteModel<T extends Parachute> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crysismod", "parachute"), "main");
	private final ModelPart root;

	public ParachuteModel(ModelPart root) {
		// The field holds the part named "Root". The inner "parachute" part is
		// reached only through it.
		this.root = root.m_171324_("Root");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root is lifted to y = -40, and parachute is pushed back down 63 below it, so parachute's
		// pivot sits at -40 + 63 = 23.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -40.0F, 0.0F));

		// parachute is an empty pivot at the lower end of the rig. The canopy groups are moved
		// about 63 back up from it, and the wires, each running from y = -61 to 0, hang upward
		// from it toward the canopy.
		PartDefinition parachute = Root.m_171599_("parachute", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 63.0F, 0.0F));

		// top cancels the 63 offset, which puts the canopy centre at Root's level of -40. Its two
		// 16-wide boxes meet near x = -1, one covering x -1 to 15 and the other -17 to -1.
		PartDefinition top = parachute.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-1.0F, -1.0F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(51, 66).m_171488_(-17.0F, -1.0F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -63.0F, 0.0F));

		// left and right pivot at x = 15 and x = -17, the outer edges of top's two boxes, so the
		// side panels hinge from those edges.
		PartDefinition left = top.m_171599_("left", CubeListBuilder.m_171558_(), PartPose.m_171419_(15.0F, 0.0F, 0.0F));

		// A z rotation of 0.3491 rad is about 20 degrees, and 0.0873 rad is about 5 degrees. The
		// left pieces use positive z angles and the right pieces use negative ones, so the two
		// sides tilt as mirror images.
		left.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(102, 53).m_171488_(0.6F, -1.275F, -1.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 9.0F, 0.0F, 0.0873F, 0.3491F));

		left.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(102, 49).m_171488_(0.6F, -1.275F, 1.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 19).m_171488_(0.6F, -1.275F, 2.0F, 16.0F, 2.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -10.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition right = top.m_171599_("right", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 0.0F, 0.0F));

		right.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(102, 45).m_171488_(-15.675F, -0.95F, 0.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -9.0F, 0.0F, 0.0873F, -0.3491F));

		right.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(102, 38).m_171488_(-15.675F, -0.95F, -1.0F, 16.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 9.0F, 0.0F, -0.0873F, -0.3491F));

		right.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(102, 0).m_171488_(-15.675F, -0.95F, -8.0F, 16.0F, 2.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// back and front are turned by -0.3491 and +0.3491 rad on x, about 20 degrees each in
		// opposite directions, and are offset about 8.7 and -9.6 on z, so they tilt away from the
		// canopy centre front and back.
		PartDefinition back = parachute.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-1.0F, -1.0F, 0.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 21).m_171488_(-17.0F, -1.0F, 0.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, -63.05F, 8.675F, -0.3491F, 0.0F, 0.0F));

		// Each edge group hinges at the same x edges as top, 15 and -17, shifted on z to sit along
		// its panel.
		PartDefinition left3 = back.m_171599_("left3", CubeListBuilder.m_171558_(), PartPose.m_171419_(15.0F, 0.0F, 9.0F));

		left3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(51, 87).m_171488_(0.6F, -1.275F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition right3 = back.m_171599_("right3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 0.0F, 9.0F));

		right3.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-15.675F, -0.95F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		PartDefinition front = parachute.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(51, 45).m_171488_(-1.0F, -1.0F, -17.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(51, 24).m_171488_(-17.0F, -1.0F, -17.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -62.7F, -9.6F, 0.3491F, 0.0F, 0.0F));

		PartDefinition left2 = front.m_171599_("left2", CubeListBuilder.m_171558_(), PartPose.m_171419_(15.0F, 0.0F, -8.0F));

		left2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(0.6F, -1.275F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition right2 = front.m_171599_("right2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 0.0F, -8.0F));

		right2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(51, 3).m_171488_(-15.675F, -0.95F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// Each wire is an empty pivot near parachute's origin, turned on y; the child box supplies
		// the 61-long line and its own tilt. wire1 and wire3 share a yaw of -0.3054 rad, and wire2
		// and wire4 share 0.4363 rad.
		PartDefinition wire1 = parachute.m_171599_("wire1", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F, -0.3054F, 0.0F));

		wire1.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(28, 106).m_171488_(-1.0F, -61.0F, -1.0F, 1.0F, 61.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition wire2 = parachute.m_171599_("wire2", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F, 0.4363F, 0.0F));

		wire2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(19, 106).m_171488_(0.0F, -61.0F, -1.0F, 1.0F, 61.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition wire3 = parachute.m_171599_("wire3", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F, -0.3054F, 0.0F));

		wire3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(10, 106).m_171488_(-1.0F, -61.0F, 0.0F, 1.0F, 61.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, -0.2412F, -0.065F, -0.2184F));

		PartDefinition wire4 = parachute.m_171599_("wire4", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F, 0.4363F, 0.0F));

		wire4.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(1, 106).m_171488_(0.0F, -61.0F, 0.0F, 1.0F, 61.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, -0.2323F, 0.0481F, 0.145F));
		// All texture offsets above use a 256 by 256 texture, so the canopy and wire regions must
		// fit that size.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}



	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Resets every part reachable from Root first, so the clips below start from the built
		// pose each frame.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Both clips are applied every frame, deploy first and retract second, each driven by its
		// own animation state on the entity.
		this.m_233381_(entity.openAnimation, ParachuteAnimations.DeployParachute, ageInTicks);
		this.m_233381_(entity.closeAnimation, ParachuteAnimations.RetractParachute, ageInTicks);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws from the stored Root, so all parts nested under parachute are drawn with it.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

}
