// Stand-in for the host's net.minecraft.client.gui.components.Renderable (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    /** render */
    void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
