// Stand-in for the host's net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import com.mojang.blaze3d.vertex.PoseStack;

/** Draws each worn armor piece on a copy of the wearer's pose: leggings on the inner model, the rest on the outer. */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A innerModel;
    private final A outerModel;

    public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel) {
        super(renderer);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        m_117118_(poseStack, buffer, entity, EquipmentSlot.CHEST, packedLight, m_117078_(EquipmentSlot.CHEST));
        m_117118_(poseStack, buffer, entity, EquipmentSlot.LEGS, packedLight, m_117078_(EquipmentSlot.LEGS));
        m_117118_(poseStack, buffer, entity, EquipmentSlot.FEET, packedLight, m_117078_(EquipmentSlot.FEET));
        m_117118_(poseStack, buffer, entity, EquipmentSlot.HEAD, packedLight, m_117078_(EquipmentSlot.HEAD));
    }

    /**
     * renderArmorPiece: the piece in the slot is drawn with the model Forge's item extension gives
     * (default: the layer's model, posed like the wearer) and the texture the item names.
     */
    private void m_117118_(PoseStack poseStack, MultiBufferSource buffer, T entity, EquipmentSlot slot, int packedLight, A model) {
        ItemStack stack = entity.m_6844_(slot);
        if (stack.m_41619_()) return;
        m_117386_().m_102872_(model);
        m_117125_(model, slot);
        Model pieceModel = IClientItemExtensions.of(stack).getGenericArmorModel(entity, stack, slot, model);
        String texture = stack.m_41720_().getArmorTexture(stack, entity, slot, null);
        if (texture == null) return;
        pieceModel.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110431_(new ResourceLocation(texture))), packedLight,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** getArmorModel */
    private A m_117078_(EquipmentSlot slot) {
        return slot == EquipmentSlot.LEGS ? innerModel : outerModel;
    }

    /** setPartVisibility: only the parts the slot covers. */
    protected void m_117125_(A model, EquipmentSlot slot) {
        model.m_8009_(false);
        switch (slot) {
            case HEAD -> {
                model.f_102808_.f_104207_ = true;
                model.f_102809_.f_104207_ = true;
            }
            case CHEST -> {
                model.f_102810_.f_104207_ = true;
                model.f_102811_.f_104207_ = true;
                model.f_102812_.f_104207_ = true;
            }
            case LEGS -> {
                model.f_102810_.f_104207_ = true;
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }
            case FEET -> {
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }
            default -> {
            }
        }
    }
}
