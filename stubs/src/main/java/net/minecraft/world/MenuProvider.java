// Stand-in for the host's net.minecraft.world.MenuProvider (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    Component m_5446_();

    // Declared by MenuConstructor in the host, which this stand-in folds in here.
    AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}
