// Stand-in for the host's net.minecraft.client.gui.screens.MenuScreens (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The screen factory for each menu type, used when the server opens a menu for the client player. */
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /** register */
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.put(type, factory) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    /** create: makes the client menu and its screen, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void m_96201_(MenuType<T> type, Minecraft minecraft, int containerId, Component title) {
        ScreenConstructor<T, ?> factory = (ScreenConstructor<T, ?>) SCREENS.get(type);
        if (factory == null) throw new IllegalStateException("No screen registered for menu type " + type);
        factory.m_96209_(title, type, minecraft, containerId);
    }

    /** U is bounded by Screen alone here so that a plain lambda factory infers its screen type. */
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        /** create */
        U m_96214_(T menu, Inventory inventory, Component title);

        /** fromPacket */
        default void m_96209_(Component title, MenuType<T> type, Minecraft minecraft, int containerId) {
            Inventory inventory = minecraft.f_91074_.m_150109_();
            T menu = type.m_39985_(containerId, inventory);
            U screen = m_96214_(menu, inventory, title);
            minecraft.f_91074_.f_36096_ = menu;
            minecraft.m_91152_(screen);
        }
    }
}
