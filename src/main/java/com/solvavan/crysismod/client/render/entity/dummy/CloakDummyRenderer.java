/*
 * Renderer for any entity type that adds nothing of its own: the base class does all the work, and
 * the texture lookup returns null.
 */
package com.solvavan.crysismod.client.render.entity.dummy;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CloakDummyRenderer<T extends Entity> extends EntityRenderer<T> {

    public CloakDummyRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T dummy) {
        return null;
    }
}
