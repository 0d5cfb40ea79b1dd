/*
 * Declares the mod's entity types in a deferred register under the crysismod namespace. Each
 * static field registers a supplier that builds its type only when the registry is filled. The
 * register method attaches the deferred register to the given event bus so that filling happens.
 * It must be called during setup, before any field's get() is used.
 */
package com.solvavan.crysismod.entity;

import com.solvavan.crysismod.entity.dummy.AirStompEntity;
import com.solvavan.crysismod.entity.dummy.CloakDummy;
import com.solvavan.crysismod.entity.living.JungleFrogEntity;
import com.solvavan.crysismod.entity.vehicle.Parachute;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "crysismod");

    public static final RegistryObject<EntityType<CloakDummy>> CLOAK_DUMMY = ENTITY_TYPES.register("cloak_dummy", () -> EntityType.Builder.m_20704_(CloakDummy::new, MobCategory.MISC).m_20699_(0.7f, 1.2f).m_20712_("cloak_dummy"));
    public static final RegistryObject<EntityType<AirStompEntity>> AIR_STOMP_ENTITY = ENTITY_TYPES.register("air_stomp_entity", () -> EntityType.Builder.m_20704_(AirStompEntity::new, MobCategory.MISC).m_20699_(1f, 0.2f).m_20712_("air_stomp_entity"));

    /**
     * The frog alone uses MobCategory.AMBIENT; the other three types use MISC. Each registration
     * name matches the string passed to m_20712_ in the same line.
     */
    public static final RegistryObject<EntityType<JungleFrogEntity>> JUNGLE_FROG = ENTITY_TYPES.register("jungle_frog", () -> EntityType.Builder.m_20704_(JungleFrogEntity::new, MobCategory.AMBIENT).m_20699_(0.5f, 0.5f).m_20712_("jungle_frog"));
    public static final RegistryObject<EntityType<Parachute>> PARACHUTE = ENTITY_TYPES.register("parachute", () -> EntityType.Builder.m_20704_(Parachute::new, MobCategory.MISC).m_20699_(0.6F, 2.0F).m_20712_("parachute"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
