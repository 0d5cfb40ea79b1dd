/*
 * Renders the parachute as a mob with its own baked model and one fixed texture.
 */
package com.solvavan.crysismod.client.render.entity.vehicle;

import com.solvavan.crysismod.client.model.ParachuteModel;
import com.solvavan.crysismod.entity.vehicle.Parachute;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ParachuteRenderer extends MobRenderer<Parachute, ParachuteModel<Parachute>> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("crysismod", "textures/entity/parachute.png");

    public ParachuteRenderer(EntityRendererProvider.Context context) {
        // The shadow radius of 2 is five times the frog's 0.4, giving the parachute a wide shadow.
        super(context, new ParachuteModel<>(context.m_174023_(ParachuteModel.LAYER_LOCATION)), 2);
    }

    @Override
    public ResourceLocation m_5478_(Parachute entity) {
        return TEXTURE;
    }
}
