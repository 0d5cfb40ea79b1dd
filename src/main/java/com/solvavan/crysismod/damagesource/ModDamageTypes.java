/*
 * Holds damage-type helpers for the crysismod namespace: registerKey forms a key in the damage
 * type registry, and getDamageType resolves a key through a level's registry access.
 */
package com.solvavan.crysismod.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class ModDamageTypes {

    /**
     * Empty, so no damage type entries are registered through this bootstrap context.
     */
    public static void bootstrap(BootstapContext<DamageType> context) {
    }

    public static ResourceKey<DamageType> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("crysismod", name));
    }

    public static DamageType getDamageType(ResourceKey<DamageType> key, Level level) {
        return level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key).get();
    }

}
