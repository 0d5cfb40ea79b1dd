// Stand-in for the host's net.minecraft.world.entity.ai.goal.Goal (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public static enum Flag { MOVE, LOOK, JUMP, TARGET; }

    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    public void m_7021_(EnumSet<Flag> flags) {
    }

    /** Goals tick every other game tick, so tick delays are halved, rounded up. */
    protected int m_183277_(int ticks) {
        return (ticks + 1) / 2;
    }
}
