// Stand-in for the host's net.minecraft.world.effect.MobEffectInstance (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int m_19564_() {
        return amplifier;
    }

    /** Counts the duration down; false once it has run out. */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        return --duration > 0;
    }
}
