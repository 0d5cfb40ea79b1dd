// Stand-in for the host's net.minecraft.server.MinecraftServer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.server;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;

/**
 * Builds only a damage-type registry and one overworld level, where the game loads every registry
 * from data packs and several dimensions.
 */
public class MinecraftServer {
    private final RegistryAccess registryAccess;
    /** The one level, the overworld. */
    private final ServerLevel overworld;

    public MinecraftServer() {
        this.registryAccess = new RegistryAccess.ImmutableRegistryAccess(damageTypes());
        this.overworld = new ServerLevel(this, Level.f_46428_);
    }

    // The damage types a world's data pack holds: the vanilla bootstrap and the vanilla tag that names them.
    private static Registry<DamageType> damageTypes() {
        MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.f_268580_);
        DamageTypes.m_268753_(new BootstapContext<>() {
            @Override
            public Holder<DamageType> m_255272_(ResourceKey<DamageType> key, DamageType value) {
                Registry.m_194579_(registry, key, value);
                return registry.m_246971_(key);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                return key -> Optional.empty();
            }
        });
        // Gives this one type the bypasses-armor tag, where the vanilla tag lists several types.
        registry.m_246971_(DamageTypes.f_268671_).m_205769_(List.of(DamageTypeTags.f_268490_));
        return registry;
    }

    public RegistryAccess m_206579_() { return registryAccess; }

    public ServerLevel m_129783_() { return overworld; }
}
