/*
 * Drives the mod's per-tick update from both sides and registers entity attributes.
 * CrysisMod.OnGameTick runs on every server tick, and on client ticks only when m_91090_ is false.
 * The mod-bus handler supplies attribute maps for the three custom mob types.
 */
package com.solvavan.crysismod.event;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.entity.dummy.CloakDummy;
import com.solvavan.crysismod.entity.living.JungleFrogEntity;
import com.solvavan.crysismod.entity.vehicle.Parachute;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModEvents {

    @Mod.EventBusSubscriber(modid = "crysismod")
    public static class ForgeBusEvents {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // When m_91090_ is true, the server tick handler alone calls OnGameTick, so both
            // handlers never call it for the same game.
            if (!Minecraft.m_91087_().m_91090_()) {
                CrysisMod.OnGameTick(event);
            }
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event){
            CrysisMod.OnGameTick(event);
        }
    }

    @Mod.EventBusSubscriber(modid = "crysismod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {

        @SubscribeEvent
        public static void Attributes(EntityAttributeCreationEvent event){
            // Each mob type must have its attribute map put here before it can spawn.
            event.put(ModEntityTypes.CLOAK_DUMMY.get(), CloakDummy.CreateAttributes().m_22265_());

            event.put(ModEntityTypes.PARACHUTE.get(), Parachute.CreateAttributes().m_22265_());

            event.put(ModEntityTypes.JUNGLE_FROG.get(), JungleFrogEntity.CreateAttributes().m_22265_());
        }

    }
}
