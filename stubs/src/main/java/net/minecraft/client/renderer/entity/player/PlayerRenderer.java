// Stand-in for the host's net.minecraft.client.renderer.entity.player.PlayerRenderer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import com.mojang.blaze3d.vertex.PoseStack;

/** Renders players (model, armor layer) and their first-person hands; everyone wears the default skin. */
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, slim), 64, 64).m_171564_(), slim), 0.5F);
        // Only the armor layer is added in this stub, while Minecraft's player renderer also adds
        // layers such as held items, cape, elytra and stuck arrows.
        m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(armor(0.5F)), new HumanoidModel<>(armor(1.0F))));
    }

    private static ModelPart armor(float grow) {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(grow), 0.0F), 64, 32).m_171564_();
    }

    /** render: Forge's RenderPlayerEvent.Pre can cancel the player's render. */
    @Override
    public void m_7392_(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        m_117818_(player);
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this))) return;
        super.m_7392_(player, entityYaw, partialTick, poseStack, buffer, packedLight);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this));
    }

    /** setModelProperties: all parts shown; each arm holds an item pose when its hand holds something. */
    private void m_117818_(AbstractClientPlayer player) {
        PlayerModel<AbstractClientPlayer> model = m_7200_();
        // Every part is shown here, while Minecraft hides all but the head for spectators and
        // takes hat, jacket and sleeve visibility from the player's skin settings.
        model.m_8009_(true);
        HumanoidModel.ArmPose mainPose = armPose(player.m_21205_());
        HumanoidModel.ArmPose offPose = armPose(player.m_6844_(EquipmentSlot.OFFHAND));
        boolean rightHanded = player.m_5737_() == HumanoidArm.RIGHT;
        model.f_102816_ = rightHanded ? mainPose : offPose;
        model.f_102815_ = rightHanded ? offPose : mainPose;
    }

    private static HumanoidModel.ArmPose armPose(ItemStack stack) {
        // Only EMPTY or ITEM here, while Minecraft also picks poses from the held item's use
        // animation, such as drawing a bow or blocking.
        return stack.m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
    }

    /** renderRightHand */
    public void m_117770_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player) {
        m_117775_(poseStack, buffer, packedLight, player, m_7200_().f_102811_, m_7200_().f_103375_);
    }

    /** renderLeftHand */
    public void m_117813_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player) {
        m_117775_(poseStack, buffer, packedLight, player, m_7200_().f_102812_, m_7200_().f_103374_);
    }

    /** renderHand: the arm and its sleeve, at rest, with the player's skin. */
    private void m_117775_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, ModelPart arm, ModelPart sleeve) {
        PlayerModel<AbstractClientPlayer> model = m_7200_();
        m_117818_(player);
        model.f_102817_ = false;
        model.m_6973_(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        arm.f_104203_ = 0.0F;
        arm.m_104301_(poseStack, buffer.m_6299_(model.m_103119_(m_5478_(player))), packedLight, OverlayTexture.f_118083_);
        sleeve.f_104203_ = 0.0F;
        sleeve.m_104301_(poseStack, buffer.m_6299_(model.m_103119_(m_5478_(player))), packedLight, OverlayTexture.f_118083_);
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return DEFAULT_SKIN;
    }
}
