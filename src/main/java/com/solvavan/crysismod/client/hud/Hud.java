/*
 * Runs the HUD elements listed by the worn nanosuit helmet. It fetches the client player, stops
 * when there is no player or no nanosuit helmet, then renders each element from the helmet's
 * properties.
 */
package com.solvavan.crysismod.client.hud;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class Hud {
    public static IGuiOverlay NANOSUIT_HUD
            = (gui, graphics, partialTick, width, height) -> {

                Player player = Minecraft.m_91087_().f_91074_;

                if(player == null)
                    return;

                if(!NanosuitUtilities.HasANanosuitHelmet(player))
                    return;

                NanosuitItem helmet = NanosuitUtilities.ForceGetNanosuitHelmet(player);

                // Elements render in list order, so later entries draw over earlier ones.
                for(int i =0; i< helmet.getProperties().getHudElements().size(); i+=1)
                {
                    helmet.getProperties().getHudElements().get(i)
                            .render(gui, graphics, partialTick, width, height, player);
                }
            };
}
