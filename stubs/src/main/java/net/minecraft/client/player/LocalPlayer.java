// Stand-in for the host's net.minecraft.client.player.LocalPlayer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

/** The client's own player; the host places it with m_146884_ after creating it. */
public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft f_108619_;

    public LocalPlayer(Minecraft minecraft, ClientLevel level) {
        super(level);
        this.f_108619_ = minecraft;
    }
}
