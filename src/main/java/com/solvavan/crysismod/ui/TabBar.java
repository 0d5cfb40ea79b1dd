/*
 * Draws a row of equal-width tabs, each pairing a value of type T with its label, and reports the
 * chosen value through the OnOpenTab callback. Mouse clicks and arrow keys both change
 * selectedIndex and then call openSelectedTab, which passes that tab's value to the callback.
 * selectedIndex starts at 0, and render, click and getSelected all index the tab list, so at least
 * one tab must be added before any of them run.
 */
package com.solvavan.crysismod.ui;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.render.screen.Graphics2D;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.navigation.CommonInputs;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.lwjgl.glfw.GLFW;

import oshi.util.tuples.Pair;

public class TabBar<T> extends AbstractWidget {

    private ArrayList<Pair<T, Component>> tabs = new ArrayList<>();
    private OnOpenTab<T> openTab;
    private int selectedIndex = 0;

    public TabBar(OnOpenTab<T> openTab) {
        super(0,0,0,0, Component.m_237113_(""));
        this.openTab = openTab;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {

        int x = m_252754_();
        int y = m_252907_();
        // Integer division, so leftover pixels stay unused to the right of the last tab.
        int width = f_93618_ / tabs.size();
        int height = f_93619_;

        if(f_93623_) Graphics2D.drawRect(graphics, x, y, f_93618_, height, Color.WHITE);

        for(int i = 0; i < tabs.size(); ++i) {
            Pair<T, Component> tab = tabs.get(i);
            Graphics2D.drawRect(graphics, x, y, width, height, i == selectedIndex ? Color.WHITE : Color.GRAY);
            Graphics2D.fillRect(graphics, x, y, width, height, ModColors.FADED_BLACK);
            // The label is centred on the tab and placed a quarter of the way down.
            graphics.m_280653_(Minecraft.m_91087_().f_91062_, tab.getB(), x + (int)(width * 0.5f),
                    y + (int)(height * 0.25f), ModColors.MENU_TEXT.getRGB());
            x += width;
        }

    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationOutput) { }

    public void addTab(T tab, MutableComponent component) {
        tabs.add(new Pair(tab, component));
    }

    private void openSelectedTab() {
        openTab.open(tabs.get(selectedIndex).getA());
    }

    /**
     * The tab index is the click offset divided by the tab width, truncated; e.g. a width of 300
     * with three tabs and a click 150 pixels in gives 1. The callback fires even if that tab was
     * already selected.
     */
    @Override
    public void m_5716_(double mouseX, double mouseY) {
        float x = m_252754_();
        float width = (float)m_5711_() / tabs.size();
        selectedIndex = (int)((mouseX - x) / width);
        openSelectedTab();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {

        if(!f_93623_ || !f_93624_) return false;

        // Activation keys only play the click sound; they do not reopen the tab.
        if(CommonInputs.m_278691_(keyCode)) {
            m_7435_(Minecraft.m_91087_().m_91106_());
            return true;
        }
        else if(keyCode == GLFW.GLFW_KEY_LEFT) {
            if(selectedIndex > 0) {
                --selectedIndex;
                openSelectedTab();
            }
            return true;
        }
        else if(keyCode == GLFW.GLFW_KEY_RIGHT) {
            if(selectedIndex < tabs.size() - 1) {
                ++selectedIndex;
                openSelectedTab();
            }
            return true;
        }
        else if(keyCode == GLFW.GLFW_KEY_UP) {
            if(selectedIndex > 0) {
                selectedIndex = 0;
                openSelectedTab();
            }
            return true;
        }
        else if(keyCode == GLFW.GLFW_KEY_DOWN) {
            if(selectedIndex < tabs.size() - 1) {
                selectedIndex = tabs.size() - 1;
                openSelectedTab();
            }
            return true;
        }
        return false;
    }

    /**
     * Sets each bound through the widget's own setters.
     */
    public void setBounds(int x, int y, int width, int height) {
        m_252865_(x);
        m_253211_(y);
        m_93674_(width);
        setHeight(height);
    }

    public T getSelected() {
        return tabs.get(selectedIndex).getA();
    }

    /**
     * Receives the value of each tab that is opened.
     */
    public interface OnOpenTab<T> {
        abstract void open(T t);
    }

}
