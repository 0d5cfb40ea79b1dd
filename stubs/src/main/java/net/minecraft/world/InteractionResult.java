// Stand-in for the host's net.minecraft.world.InteractionResult (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
