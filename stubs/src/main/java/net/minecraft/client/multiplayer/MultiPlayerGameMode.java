// Stand-in for the host's net.minecraft.client.multiplayer.MultiPlayerGameMode (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.multiplayer;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

/** The client's side of the game mode: runs the player's menu actions here and sends them to the server. */
public class MultiPlayerGameMode {
    private final BiConsumer<Integer, BiConsumer<AbstractContainerMenu, Player>> toServerMenu;

    /**
     * toServerMenu carries an action to the server, where it runs on the server player's open menu
     * of that container id (with the server player), as the container packets would.
     */
    public MultiPlayerGameMode(Minecraft minecraft, BiConsumer<Integer, BiConsumer<AbstractContainerMenu, Player>> toServerMenu) {
        this.toServerMenu = toServerMenu;
    }

    /** handleInventoryButtonClick */
    public void m_105208_(int containerId, int buttonId) {
        toServerMenu.accept(containerId, (menu, player) -> menu.m_6366_(player, buttonId));
    }

    /** handleInventoryMouseClick: the click runs on the client's menu, then on the server's. */
    public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player) {
        if (player.f_36096_ == null || player.f_36096_.f_38840_ != containerId) return;
        player.f_36096_.m_150399_(slotId, button, type, player);
        toServerMenu.accept(containerId, (menu, serverPlayer) -> menu.m_150399_(slotId, button, type, serverPlayer));
    }
}
