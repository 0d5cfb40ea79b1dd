// Stand-in for the host's net.minecraft.client.gui.navigation.CommonInputs (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui.navigation;

import org.lwjgl.glfw.GLFW;

public class CommonInputs {
    /** selected: Enter, Space or keypad Enter. */
    public static boolean m_278691_(int keyCode) {
        return keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_SPACE || keyCode == GLFW.GLFW_KEY_KP_ENTER;
    }
}
