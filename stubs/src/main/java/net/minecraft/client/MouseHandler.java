// Stand-in for the host's net.minecraft.client.MouseHandler (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

/**
 * The mouse: position in window pixels, grab state, and the press / scroll / move input that the
 * host feeds in (the parts GLFW callbacks call in the real client).
 */
public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;
    private boolean mouseGrabbed;
    private int activeButton = -1;
    private double accumulatedScroll;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    private double guiX(double x) {
        Window window = minecraft.m_91268_();
        return x * window.m_85445_() / window.m_85441_();
    }

    private double guiY(double y) {
        Window window = minecraft.m_91268_();
        return y * window.m_85446_() / window.m_85442_();
    }

    /** onPress: action 1 presses, 0 releases. A screen gets the click first; otherwise the key mappings do. */
    public void m_91530_(long window, int button, int action, int modifiers) {
        boolean pressed = action == 1;
        Screen screen = minecraft.f_91080_;
        boolean handled = false;
        if (screen == null) {
            if (!mouseGrabbed && pressed) m_91601_();
        } else {
            activeButton = pressed ? button : -1;
            handled = pressed ? screen.m_6375_(guiX(xpos), guiY(ypos), button) : screen.m_6348_(guiX(xpos), guiY(ypos), button);
        }
        if (!handled && minecraft.f_91080_ == null) {
            InputConstants.Key key = InputConstants.Type.MOUSE.m_84895_(button);
            KeyMapping.m_90837_(key, pressed);
            if (pressed) KeyMapping.m_90835_(key);
        }
    }

    /** onScroll: a screen scrolls; in game, whole steps are offered to Forge's scrolling event, then (if not cancelled) turn the hotbar. */
    public void m_91526_(long window, double xOffset, double yOffset) {
        Screen screen = minecraft.f_91080_;
        if (screen != null) {
            screen.m_6050_(guiX(xpos), guiY(ypos), yOffset);
        } else if (minecraft.f_91074_ != null) {
            if (accumulatedScroll != 0.0D && Math.signum(yOffset) != Math.signum(accumulatedScroll)) accumulatedScroll = 0.0D;
            accumulatedScroll += yOffset;
            int steps = (int) accumulatedScroll;
            if (steps == 0) return;
            accumulatedScroll -= steps;
            if (MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(yOffset))) return;
            Inventory inventory = minecraft.f_91074_.m_150109_();
            inventory.f_35977_ = Math.floorMod(inventory.f_35977_ - steps, 9);
        }
    }

    /** onMove: a screen gets the move, and a drag while a button is held. */
    public void m_91561_(long window, double x, double y) {
        Screen screen = minecraft.f_91080_;
        if (screen != null) {
            screen.m_94757_(guiX(x), guiY(y));
            if (activeButton != -1) screen.m_7979_(guiX(x), guiY(y), activeButton, guiX(x - xpos), guiY(y - ypos));
        }
        xpos = x;
        ypos = y;
    }

    /** xpos */
    public double m_91589_() {
        return xpos;
    }

    /** ypos */
    public double m_91594_() {
        return ypos;
    }

    /** grabMouse: centres the cursor and leaves any screen. */
    public void m_91601_() {
        if (mouseGrabbed) return;
        mouseGrabbed = true;
        xpos = minecraft.m_91268_().m_85441_() / 2;
        ypos = minecraft.m_91268_().m_85442_() / 2;
        minecraft.m_91152_(null);
    }

    /** releaseMouse: frees the cursor at the centre of the window. */
    public void m_91602_() {
        if (!mouseGrabbed) return;
        mouseGrabbed = false;
        xpos = minecraft.m_91268_().m_85441_() / 2;
        ypos = minecraft.m_91268_().m_85442_() / 2;
    }
}
