/*
 * Builds the damage source for an air stomp by looking up a built-in damage type in the caster's
 * level registries and attaching the caster and ability entities.
 */
package com.solvavan.crysismod.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;

public class ModDamageSources {

    public static DamageSource AIR_STOMP(Entity caster, Entity ability) {
        return new DamageSource(caster.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), caster, ability);
    }
}
