// Stand-in for the host's net.minecraft.world.entity.ai.control.LookControl (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Head turning is left to the engine: the head just follows the body. */
public class LookControl {
    protected final Mob f_24937_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_8128_() {
        f_24937_.m_5616_(f_24937_.f_20883_);
    }
}
