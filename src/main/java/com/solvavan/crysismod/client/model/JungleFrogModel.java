/*
 * Builds and drives the client model for a JungleFrogEntity. createBodyLayer defines a part tree
 * on a 128 by 128 texture, and the constructor looks those parts up by the same names. Each frame,
 * the animation method resets every part under Root, plays a walk or swim cycle only when the
 * entity has no easter egg, applies one keyframe clip per animation state held on the entity, then
 * turns HeadRotator toward the look direction and shows Book only for Calvin. Rendering draws the
 * whole tree from Root, and the hand transform follows the chain down to Head.
 */
package com.solvavan.crysismod.client.model;

import com.solvavan.crysismod.client.animations.JungleFrogAnimations;
import com.solvavan.crysismod.entity.living.JungleFrogEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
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
import net.minecraft.world.entity.HumanoidArm;

public class JungleFrogModel<T extends JungleFrogEntity> extends HierarchicalModel<T> implements ArmedModel {

	/**
	 * Identifies this mesh's layer by the crysismod namespace, the path tropicalfrogmodel and the
	 * layer name main, which is independent of the class name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crysismod", "tropicalfrogmodel"), "main");
	/**
	 * Each field is one node of the part tree built in createBodyLayer, kept so setupAnim,
	 * LookAtPeople and the hand transform can reach it directly.
	 */
	public final ModelPart Root;
	public final ModelPart Frog;
	public final ModelPart Body;
	public final ModelPart HeadRotator;
	public final ModelPart Head;
	public final ModelPart Eyes;
	public final ModelPart Jaw;
	public final ModelPart Tongue;
	public final ModelPart RightLid;
	public final ModelPart LeftLid;
	public final ModelPart RightFrontLeg;
	public final ModelPart LeftFrontLeg;
	public final ModelPart BackRightLeg;
	public final ModelPart BackLeftLeg;
	public final ModelPart Book;

	/**
	 * Walks the tree top-down, fetching each part by name from its parent, so every string here
	 * must match the name and parent used in createBodyLayer; for example Tongue is found under
	 * Head by the name "Toung", and the back legs hang off Frog rather than Body.
	 */
	public JungleFrogModel(ModelPart root) {
		this.Root = root.m_171324_("Root");
		this.Frog = this.Root.m_171324_("Frog");
		this.Body = this.Frog.m_171324_("Body");
		this.HeadRotator = this.Body.m_171324_("HeadRotator");
		this.Head = this.HeadRotator.m_171324_("Head");
		this.Eyes = this.Head.m_171324_("Eyes");
		this.Jaw = this.Head.m_171324_("Jaw");
		this.Tongue = this.Head.m_171324_("Toung");
		this.RightLid = this.Head.m_171324_("RightLid");
		this.LeftLid = this.Head.m_171324_("LeftLid");
		this.RightFrontLeg = this.Body.m_171324_("RightFrontLeg");
		this.LeftFrontLeg = this.Body.m_171324_("LeftFrontLeg");
		this.BackRightLeg = this.Frog.m_171324_("BackRightLeg");
		this.BackLeftLeg = this.Frog.m_171324_("BackLeftLeg");
		this.Book = this.Root.m_171324_("Book");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root has no boxes and only shifts the tree 24 units on y; Body's pivot then ends up at
		// 24 + 0 - 3.5 = 20.5 because Frog adds no y offset and none of these parents are rotated.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition Frog = Root.m_171599_("Frog", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		PartDefinition Body = Frog.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -2.5F, -7.0F, 7.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.5F, 5.0F));

		Body.m_171599_("RightFrontLeg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 4).m_171488_(-4.0F, 4.5F, -3.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 1.0F, -6.75F));

		Body.m_171599_("LeftFrontLeg", CubeListBuilder.m_171558_().m_171514_(8, 32).m_171488_(0.0F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 0).m_171488_(0.0F, 4.5F, -3.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 1.0F, -6.75F));

		// HeadRotator is an empty pivot between Body and Head, so the look rotation written in
		// LookAtPeople lives on its own part instead of on Head's pose.
		PartDefinition HeadRotator = Body.m_171599_("HeadRotator", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.25F, -6.75F));

		// The main head box spans x from -3 to 3, and the two small side boxes stick out to x =
		// 3.25 and x = -3.25.
		PartDefinition Head = HeadRotator.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-3.0F, -0.0833F, -5.0833F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 32).m_171488_(1.25F, -1.0833F, -3.0833F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 32).m_171488_(-3.25F, -1.0833F, -3.0833F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.1667F, -0.1667F));

		// Both eye boxes have zero width on x and sit at x = 3.26 and -3.26, just outside the 3.25
		// edge of the side boxes, so each is a flat face lying on the outer surface.
		Head.m_171599_("Eyes", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-3.26F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 1).m_171488_(3.26F, -0.5F, -0.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5833F, -1.5833F));

		Head.m_171599_("Jaw", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-3.0F, 0.0F, -5.0F, 6.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.9167F, -0.0833F));

		Head.m_171599_("Toung", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171488_(-1.0F, 0.0F, -3.5F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.1667F, 0.4167F));

		// The lids are also flat on x, placed at ±3.02 on the head's sides.
		Head.m_171599_("RightLid", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.02F, -0.0833F, -2.0833F));

		Head.m_171599_("LeftLid", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.02F, -0.0833F, -2.0833F));

		Frog.m_171599_("BackRightLeg", CubeListBuilder.m_171558_().m_171514_(22, 21).m_171488_(-1.4167F, 0.8333F, -4.3333F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 8).m_171488_(-1.4167F, -1.1667F, -1.3333F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 28).m_171488_(-1.4167F, 2.8333F, -6.3333F, 5.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.9167F, -2.8333F, 5.8333F));

		Frog.m_171599_("BackLeftLeg", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171488_(-1.4167F, 0.8333F, -4.3333F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 32).m_171488_(-1.4167F, -1.1667F, -1.3333F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 28).m_171488_(-3.4167F, 2.8333F, -6.3333F, 5.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0833F, -2.8333F, 5.8333F));

		// Book hangs from Root rather than Frog, so transforms on Frog or Body leave it in place.
		// Its texture offsets start at u = 64, and the box at (64, 111) with size 16 by 1 by 16
		// uses rows up to 111 + 16 + 1 = 128, which is why the layer is 128 tall.
		Root.m_171599_("Book", CubeListBuilder.m_171558_().m_171514_(67, 86).m_171488_(-7.0F, -3.0F, -7.5F, 14.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 66).m_171488_(-8.0F, -4.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 111).m_171488_(-8.0F, 0.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 92).m_171488_(-8.0F, -3.0F, -8.0F, 1.0F, 3.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
		// Resets every part under Root to its built pose before anything is applied, so rotations
		// and offsets from the previous frame do not carry over.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The limb-driven walk and swim cycles run only when no easter egg is set; swimming is
		// chosen while the entity is in water.
		if (entity.getEasterEgg() == JungleFrogEntity.FrogEasterEggs.None){
			if (entity.m_20069_()) {
				this.m_267799_(JungleFrogAnimations.SWIM, limbSwing, limbSwingAmount, 4.0F, 15.0F);
			} else {
				this.m_267799_(JungleFrogAnimations.WALK, limbSwing, limbSwingAmount, 4.0F, 14.0F);
			}
		}
		// Each state field on the entity is paired with one clip, and every call runs each frame
		// in this order on top of the pose reset above.
		this.m_233381_(entity.idleAnimationState, JungleFrogAnimations.IDLE, ageInTicks);
		this.m_233381_(entity.idlePoseAnimationState, JungleFrogAnimations.ALWAYSPOSE, ageInTicks);
		this.m_233381_(entity.deathAnimationState, JungleFrogAnimations.DEATH, ageInTicks);
		this.m_233381_(entity.jumpAnimationState, JungleFrogAnimations.JUMP, ageInTicks);
		this.m_233381_(entity.landAnimationState, JungleFrogAnimations.LAND, ageInTicks);
		this.m_233381_(entity.croakAnimationState, JungleFrogAnimations.CROAK, ageInTicks);
		this.m_233381_(entity.tongueAnimationState, JungleFrogAnimations.EAT, ageInTicks);
		this.m_233381_(entity.hurtAnimationState, JungleFrogAnimations.HURT, ageInTicks);
		this.m_233381_(entity.calvinAnimationState, JungleFrogAnimations.CALVINPOSE, ageInTicks);
		this.m_233381_(entity.grabbedAnimationState, JungleFrogAnimations.GRABBED, ageInTicks);
		// Called after all clips so the look direction is assigned last and overwrites
		// HeadRotator's x and y rotation for this frame.
		LookAtPeople(headYaw, headPitch);
		// The book is only shown for the Calvin easter egg
		this.Book.f_104207_ = entity.getEasterEgg() == JungleFrogEntity.FrogEasterEggs.Calvin;
	}

	private void LookAtPeople(float headYaw, float headPitch) {
		// Converts degrees to radians; for example, a headYaw of 90 gives 90 × π / 180 ≈ 1.571.
		this.HeadRotator.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.HeadRotator.f_104204_ = headYaw * ((float)Math.PI / 180F);
	}


	/**
	 * Returns Root, which setupAnim uses to reset every part.
	 */
	public ModelPart m_142109_() {
		return this.Root;
	}

	/**
	 * Builds the hand position by applying the transforms of Root, Frog, Body and Head in
	 * parent-to-child order. HeadRotator is skipped, so the look rotation is not included, and the
	 * arm argument is ignored, so both arms get the same position.
	 */
	@Override
	public void m_6002_(HumanoidArm humanoidArm, PoseStack poseStack) {
		this.Root.m_104299_(poseStack);
		this.Frog.m_104299_(poseStack);
		this.Body.m_104299_(poseStack);

		this.Head.m_104299_(poseStack);

		poseStack.m_252880_(0, 0, 0);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the whole tree from Root, including Book only when setupAnim left it visible.
		this.Root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
