/*
 * Holds one shared sprite sheet texture for the upgrade menu, created once with the dimensions 256
 * and 384.
 */
package com.solvavan.crysismod.client;

import com.solvavan.crysismod.client.render.screen.Texture;

import net.minecraft.resources.ResourceLocation;

public class Textures {
    public static final Texture UPGRADE_SPRITES = new Texture(new ResourceLocation("crysismod", "textures/gui/upgrade_menu/upgrade_menu_sprites.png"), 256, 384);

}
