// Stand-in for the host's net.minecraft.client.gui.components.AbstractButton (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.CommonInputs;
import net.minecraft.network.chat.Component;

/** A widget pressed by a click or by Enter/Space. */
public abstract class AbstractButton extends AbstractWidget {
    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** onPress */
    public abstract void m_5691_();

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0xFF000000);
        m_280139_(graphics, Minecraft.m_91087_().f_91062_, getFGColor() | Math.round(f_93625_ * 255.0F) << 24);
    }

    /** renderString: the message centred in the button. */
    public void m_280139_(GuiGraphics graphics, Font font, int color) {
        graphics.m_280653_(font, m_6035_(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, color);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        m_5691_();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!f_93623_ || !f_93624_ || !CommonInputs.m_278691_(keyCode)) return false;
        m_7435_(Minecraft.m_91087_().m_91106_());
        m_5691_();
        return true;
    }
}
