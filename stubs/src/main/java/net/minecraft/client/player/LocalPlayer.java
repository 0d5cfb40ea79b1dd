// Stand-in for the host's net.minecraft.client.player.LocalPlayer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.damagesource.DamageSource;

/** The client's own player; the host places it with m_146884_ after creating it. */
public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft f_108619_;

    /** Set by the host: carries a close of the menu to the server (the container-close packet). */
    public Runnable closeSender = () -> {
    };

    public LocalPlayer(Minecraft minecraft, ClientLevel level) {
        super(level);
        this.f_108619_ = minecraft;
    }

    /** hurt: the client's own player takes no damage itself; the server's hurt reaches it as a damage event. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** closeContainer: tells the server, then closes the menu and its screen here. */
    @Override
    public void m_6915_() {
        closeSender.run();
        m_108763_();
    }

    /** clientSideCloseContainer */
    public void m_108763_() {
        super.m_6915_();
        f_108619_.m_91152_(null);
    }
}
