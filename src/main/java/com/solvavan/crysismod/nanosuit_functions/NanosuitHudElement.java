/*
 * Contract for one HUD element, drawn with the Forge gui, graphics, partial tick, screen size and
 * the player being shown.
 */
package com.solvavan.crysismod.nanosuit_functions;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public interface NanosuitHudElement {
    void render(ForgeGui forgeGui,
                GuiGraphics guiGraphics,
                float partialTick,
                int displayWidth,
                int displayHeight,
                Player player
    );
}
