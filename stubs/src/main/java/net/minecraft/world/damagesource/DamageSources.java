// Stand-in for the host's net.minecraft.world.damagesource.DamageSources (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Damage sources built from a level's damage type registry. */
public class DamageSources {
    private final Registry<DamageType> damageTypes;
    private final DamageSource fall;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
        this.fall = source(DamageTypes.f_268671_, null, null);
    }

    private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    public DamageSource m_268989_() {
        return fall;
    }

    public DamageSource m_269075_(Player player) {
        return source(DamageTypes.f_268464_, player, player);
    }
}
