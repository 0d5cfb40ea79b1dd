// Stand-in for the host's net.minecraft.world.InteractionHand (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND;
}
