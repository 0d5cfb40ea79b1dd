// Stand-in for the host's net.minecraft.client.KeyboardHandler (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import com.mojang.blaze3d.platform.InputConstants;

/** Keyboard input that the host feeds in (the part the GLFW key callback calls in the real client). */
public class KeyboardHandler {
    private final Minecraft minecraft;
    private final Set<Integer> held = new HashSet<>();

    public KeyboardHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Whether the key is held now (the window's key state that GLFW keeps in the real client). */
    public boolean isKeyDown(int keyCode) {
        return held.contains(keyCode);
    }

    /**
     * keyPress: action 1 presses, 2 repeats, 0 releases. An open screen gets the key first; what it
     * leaves goes to the key mappings, then Forge's key event is posted.
     */
    public void m_90893_(long window, int keyCode, int scanCode, int action, int modifiers) {
        if (action == 0) held.remove(keyCode);
        else held.add(keyCode);
        Screen screen = minecraft.f_91080_;
        if (screen != null && action != 0 && screen.m_7933_(keyCode, scanCode, modifiers)) return;
        InputConstants.Key key = InputConstants.m_84827_(keyCode, scanCode);
        if (action == 0) {
            KeyMapping.m_90837_(key, false);
        } else {
            KeyMapping.m_90837_(key, true);
            KeyMapping.m_90835_(key);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }
}
