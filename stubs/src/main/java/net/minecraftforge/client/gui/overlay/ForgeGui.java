// Stand-in for the host's net.minecraftforge.client.gui.overlay.ForgeGui (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.client.gui.overlay;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import com.mojang.blaze3d.platform.Window;

/** Forge's HUD: each frame it draws the overlays registered through RegisterGuiOverlaysEvent, bottom to top, at the GUI-scaled window size. */
public class ForgeGui extends Gui {
    private final Map<ResourceLocation, IGuiOverlay> overlays;
    private final List<ResourceLocation> order;

    public ForgeGui(Minecraft minecraft, Map<ResourceLocation, IGuiOverlay> overlays, List<ResourceLocation> order) {
        super(minecraft, minecraft.m_91291_());
        this.overlays = overlays;
        this.order = order;
    }

    @Override
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        Window window = f_92986_.m_91268_();
        for (ResourceLocation id : order) overlays.get(id).render(this, graphics, partialTick, window.m_85445_(), window.m_85446_());
    }
}
