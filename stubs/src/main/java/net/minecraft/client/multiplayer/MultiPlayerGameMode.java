// Stand-in for the host's net.minecraft.client.multiplayer.MultiPlayerGameMode (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.multiplayer;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;

/** The client's side of the game mode: sends the player's menu actions to the server. */
public class MultiPlayerGameMode {
    private final BiConsumer<Integer, Integer> buttonClickSender;

    /** buttonClickSender carries (containerId, buttonId) to the server's menu, as the button-click packet would. */
    public MultiPlayerGameMode(Minecraft minecraft, BiConsumer<Integer, Integer> buttonClickSender) {
        this.buttonClickSender = buttonClickSender;
    }

    /** handleInventoryButtonClick */
    public void m_105208_(int containerId, int buttonId) {
        buttonClickSender.accept(containerId, buttonId);
    }
}
