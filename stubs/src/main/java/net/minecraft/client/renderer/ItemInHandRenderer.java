// Stand-in for the host's net.minecraft.client.renderer.ItemInHandRenderer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;

import com.mojang.blaze3d.vertex.PoseStack;

/** The first-person hands: each hand's item, or the bare main arm when the main hand is empty. */
public class ItemInHandRenderer {
    /** minecraft */
    private final Minecraft f_109299_;
    private final EntityRenderDispatcher entityRenderDispatcher;

    public ItemInHandRenderer(Minecraft minecraft, EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer) {
        this.f_109299_ = minecraft;
        this.entityRenderDispatcher = entityRenderDispatcher;
    }

    /** renderHandsWithItems: each hand is offered to Forge's hand event first; a cancelled hand is skipped. */
    public void m_109314_(float partialTicks, PoseStack poseStack, MultiBufferSource.BufferSource buffer, LocalPlayer player, int packedLight) {
        float pitch = player.m_146909_();
        if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent()))
            m_109371_(player, partialTicks, pitch, InteractionHand.MAIN_HAND, 0.0F, player.m_21205_(), 0.0F, poseStack, buffer, packedLight);
        if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent()))
            m_109371_(player, partialTicks, pitch, InteractionHand.OFF_HAND, 0.0F, player.m_6844_(EquipmentSlot.OFFHAND), 0.0F, poseStack, buffer, packedLight);
        buffer.m_109911_();
    }

    /**
     * renderArmWithItem: an empty main hand shows the arm; an item is moved by the swing (x, y, z
     * offsets f5, f6, f10) and the equip progress, then held there (items themselves are not drawn).
     */
    private void m_109371_(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress,
                           ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        boolean mainHand = hand == InteractionHand.MAIN_HAND;
        HumanoidArm arm = mainHand ? player.m_5737_() : player.m_5737_().m_20828_();
        poseStack.m_85836_();
        if (stack.m_41619_()) {
            if (mainHand) m_109346_(poseStack, buffer, packedLight, equippedProgress, swingProgress, arm);
        } else {
            boolean right = arm == HumanoidArm.RIGHT;
            float f5 = -0.4F * (float) Math.sin(Math.sqrt(swingProgress) * Math.PI);
            float f6 = 0.2F * (float) Math.sin(Math.sqrt(swingProgress) * Math.PI * 2.0D);
            float f10 = -0.2F * (float) Math.sin(swingProgress * Math.PI);
            int side = right ? 1 : -1;
            poseStack.m_252880_(side * f5, f6, f10);
            poseStack.m_252880_(side * 0.56F, -0.52F + equippedProgress * -0.6F, -0.72F);
        }
        poseStack.m_85849_();
    }

    /** renderPlayerArm: places the arm and has the player renderer draw that hand. */
    private void m_109346_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, float equippedProgress, float swingProgress, HumanoidArm arm) {
        boolean right = arm != HumanoidArm.LEFT;
        float side = right ? 1.0F : -1.0F;
        poseStack.m_252880_(side * 0.64F, -0.6F + equippedProgress * -0.6F, -0.72F);
        AbstractClientPlayer player = f_109299_.f_91074_;
        PlayerRenderer renderer = (PlayerRenderer) entityRenderDispatcher.m_114382_(player);
        if (right) renderer.m_117770_(poseStack, buffer, packedLight, player);
        else renderer.m_117813_(poseStack, buffer, packedLight, player);
    }
}
