// Stand-in for the host's net.minecraft.world.inventory.ClickType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.inventory;

/** How a slot was clicked: a plain click, or a shift-click that moves the stack across. */
public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
