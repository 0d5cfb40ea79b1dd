// Stand-in for the host's net.minecraft.world.effect.MobEffects (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19620_ = new MobEffect(MobEffectCategory.HARMFUL, 13565951);
}
