// Stand-in for the host's net.minecraft.world.damagesource.DamageTypes (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268671_ = create("fall");
    ResourceKey<DamageType> f_268464_ = create("player_attack");
    ResourceKey<DamageType> f_268425_ = create("thrown");
    ResourceKey<DamageType> f_268565_ = create("explosion");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
    }

    /** Registers the vanilla types above, as the built-in damage type registry holds them. */
    static void m_268753_(BootstapContext<DamageType> context) {
        context.m_255272_(f_268671_, new DamageType("fall", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER));
        context.m_255272_(f_268464_, new DamageType("player", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER));
        context.m_255272_(f_268425_, new DamageType("thrown", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER));
        context.m_255272_(f_268565_, new DamageType("explosion", DamageScaling.ALWAYS));
    }
}
