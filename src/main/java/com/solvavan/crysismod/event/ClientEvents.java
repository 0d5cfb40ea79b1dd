/*
 * Connects client-only Forge events to the nanosuit logic in ClientNanoSuitEvents and registers
 * client assets. ClientForgeEvents listens on the game event bus, and each handler forwards one
 * event (field of view, scrolling, key presses, player and hand rendering, interaction clicks) to
 * a ClientNanoSuitEvents method. For cancellable events, that method's boolean result decides
 * whether the event is cancelled. ClientModBusEvents listens on the mod bus during startup and
 * registers key mappings, per-helmet HUD overlays, entity renderers and model layer definitions.
 */
package com.solvavan.crysismod.event;

import com.solvavan.crysismod.client.hud.Hud;
import com.solvavan.crysismod.client.hud.NanosuitOneHud;
import com.solvavan.crysismod.client.hud.NanosuitTwoHud;
import com.solvavan.crysismod.client.model.AirStompEntityModel;
import com.solvavan.crysismod.client.model.JungleFrogModel;
import com.solvavan.crysismod.client.model.NanosuitModel;
import com.solvavan.crysismod.client.model.ParachuteModel;
import com.solvavan.crysismod.client.render.entity.dummy.AirStompEntityRenderer;
import com.solvavan.crysismod.client.render.entity.dummy.CloakDummyRenderer;
import com.solvavan.crysismod.client.render.entity.living.JungleFrogRenderer;
import com.solvavan.crysismod.client.render.entity.vehicle.ParachuteRenderer;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.keybinding.KeyBinding;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientEvents {

    /**
     * Game-bus subscriber limited to the client dist, so these handlers never load on a dedicated
     * server.
     */
    @Mod.EventBusSubscriber(modid = "crysismod", value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void zoom(ViewportEvent.ComputeFov event) {
            ClientNanoSuitEvents.VisorEvent(event);
        }

        @SubscribeEvent
        public static void onMouseScrolled(InputEvent.MouseScrollingEvent event) {
            // A true result cancels the scroll, so adjusting the visor doesn't also change the
            // hotbar slot.
            event.setCanceled(ClientNanoSuitEvents.MouseScrolledVisor((float) event.getScrollDelta()));
        }

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Minecraft instance = Minecraft.m_91087_();
            Player player = instance.f_91074_;

            // Key events also fire with no world loaded, for example in menus, when there is no
            // local player.
            if (player == null) return;

            ClientNanoSuitEvents.HandleKeyPresses(instance, player);
        }

        @SubscribeEvent
        public static void onRenderPlayer(RenderPlayerEvent.Pre event){
            // When the helper returns true, the player is not rendered this frame.
            event.setCanceled(ClientNanoSuitEvents.CancelPlayerRenderOnCloak(event.getEntity(), event.getRenderer()));
        }

        @SubscribeEvent
        public static void onRenderHand(RenderHandEvent event){
            // Cancelling hides the first-person hand for that frame.
            event.setCanceled(ClientNanoSuitEvents.CancelHandRenderOnVisorOrCloakOrCarrying());
        }

        @SubscribeEvent
        public static void onMouseClick(InputEvent.InteractionKeyMappingTriggered event){
            // Cancelling stops the vanilla attack, use or pick-block handling for this click.
            event.setCanceled(ClientNanoSuitEvents.OnInteractionKey(event.isAttack(), event.isUseItem(), event.isPickBlock()));
        }
    }

    /**
     * Mod-bus subscriber whose registration events fire during client startup.
     */
    @Mod.EventBusSubscriber(modid = "crysismod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {

        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            // Each KeyBinding must be registered here before it can be bound in controls or
            // polled.
            event.register(KeyBinding.VISOR);
            event.register(KeyBinding.UPGRADE);
            event.register(KeyBinding.NIGHT_VISION);
            event.register(KeyBinding.SUIT_MODE_SWITCHER);
            event.register(KeyBinding.PARACHUTE);
            event.register(KeyBinding.PULL_UP);
            event.register(KeyBinding.AIR_STOMP);
            event.register(KeyBinding.PICK_UP);
        }

        /**
         * Each helmet item gets the overlay set for its suit; the remastered helmet combines the
         * second suit's armor overlay with the first suit's night vision, visor and energy
         * overlays. Each cast requires the registered helmet to be a NanosuitItem.
         */
        @SubscribeEvent
        public static void registerOverlays(RegisterGuiOverlaysEvent event) {
            // Registered below all other overlays, so vanilla and other overlays draw over it.
            event.registerBelowAll("nanosuit_hud", Hud.NANOSUIT_HUD);

            ((NanosuitItem) ModItems.NANOSUIT_2_HELMET.get()).registerOverlaysClient(NanosuitTwoHud.ARMOR_OVERLAY, NanosuitTwoHud.VISOR_HUD, NanosuitTwoHud.ENERGY_HOLDER, ClientNanoSuitEvents.SuitModeSwitcher);
            ((NanosuitItem) ModItems.NANOSUIT_2B_HELMET.get()).registerOverlaysClient(NanosuitTwoHud.ARMOR_OVERLAY, NanosuitTwoHud.VISOR_HUD, NanosuitTwoHud.ENERGY_HOLDER, ClientNanoSuitEvents.SuitModeSwitcher);

            ((NanosuitItem) ModItems.NANOSUIT_1_HELMET.get()).registerOverlaysClient(NanosuitOneHud.NIGHT_VISION_HUD, NanosuitOneHud.VISOR_HUD, NanosuitOneHud.ENERGY_HOLDER, ClientNanoSuitEvents.SuitModeSwitcher);
            ((NanosuitItem) ModItems.NANOSUIT_KPA_HELMET.get()).registerOverlaysClient(NanosuitOneHud.NIGHT_VISION_HUD, NanosuitOneHud.VISOR_HUD, NanosuitOneHud.ENERGY_HOLDER, ClientNanoSuitEvents.SuitModeSwitcher);
            ((NanosuitItem) ModItems.NANOSUIT_REMASTERED_HELMET.get()).registerOverlaysClient(NanosuitTwoHud.ARMOR_OVERLAY, NanosuitOneHud.NIGHT_VISION_HUD, NanosuitOneHud.VISOR_HUD, NanosuitOneHud.ENERGY_HOLDER, ClientNanoSuitEvents.SuitModeSwitcher);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event){
            // Each custom entity type needs a renderer registered here, or the client has nothing
            // to draw it with.
            event.registerEntityRenderer(ModEntityTypes.CLOAK_DUMMY.get(), CloakDummyRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.AIR_STOMP_ENTITY.get(), AirStompEntityRenderer::new);

            event.registerEntityRenderer(ModEntityTypes.PARACHUTE.get(), ParachuteRenderer::new);

            event.registerEntityRenderer(ModEntityTypes.JUNGLE_FROG.get(), JungleFrogRenderer::new);
        }

        @SubscribeEvent
        public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event){
            // Each layer definition bakes model geometry that renderers later look up by its
            // LAYER_LOCATION.
            event.registerLayerDefinition(NanosuitModel.LAYER_LOCATION, NanosuitModel::createBodyLayer);
            event.registerLayerDefinition(AirStompEntityModel.LAYER_LOCATION, AirStompEntityModel::createBodyLayer);

            event.registerLayerDefinition(JungleFrogModel.LAYER_LOCATION, JungleFrogModel::createBodyLayer);

            event.registerLayerDefinition(ParachuteModel.LAYER_LOCATION, ParachuteModel::createBodyLayer);
        }
    }

}
