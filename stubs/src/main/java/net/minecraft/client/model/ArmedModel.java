// Stand-in for the host's net.minecraft.client.model.ArmedModel (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.model;

import net.minecraft.world.entity.HumanoidArm;

import com.mojang.blaze3d.vertex.PoseStack;

public interface ArmedModel {
    /** translateToHand */
    void m_6002_(HumanoidArm arm, PoseStack poseStack);
}
