// Stand-in for the host's net.minecraftforge.client.gui.overlay.IGuiOverlay (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

@FunctionalInterface
public interface IGuiOverlay {
    void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);
}
