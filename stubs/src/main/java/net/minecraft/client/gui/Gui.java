// Stand-in for the host's net.minecraft.client.gui.Gui (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;

/** The in-game HUD. The vanilla HUD draws nothing here; Forge's subclass draws the registered overlays. */
public class Gui {
    protected final Minecraft f_92986_;

    public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
        this.f_92986_ = minecraft;
    }

    /** render */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
    }
}
