/*
 * Serves as the mod's entry point. The constructor hands the mod event bus to each registry class,
 * attaches three setup listeners and registers two config specs, then registers this instance on
 * the Forge bus. The static Proxy is assigned only inside serverSetup or clientSetup, so GetProxy
 * returns null until one of those setup events has fired. OnGameTick and GetDelta share the static
 * lastTime and delta fields: each tick start updates delta, and GetDelta reads it.
 */
package com.solvavan.crysismod;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.config.CrysisModClientConfigs;
import com.solvavan.crysismod.config.CrysisModServerConfigs;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.inventory.ModMenuTypes;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeScreen;
import com.solvavan.crysismod.item.ModCreativeModeTabs;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.sound.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(CrysisMod.MODID)
public class CrysisMod {
    public static final String MODID = "crysismod";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * One billion, the divisor that turns a System.nanoTime difference into seconds.
     */
    public static final long NANOSECONDS_PER_SECOND = 1000000000;
    /**
     * A value of 0 marks that no tick start has been recorded yet, and OnGameTick relies on this.
     */
    private static long lastTime = 0;
    /**
     * Seconds between the last two tick starts; it stays 0 until a second tick start has been
     * seen.
     */
    private static double delta = 0;

    /**
     * Null until serverSetup or clientSetup runs; which of the two runs decides whether this holds
     * a ServerProxy or a ClientProxy.
     */
    private static IProxy Proxy;

    public CrysisMod() {
        LOGGER.info("Preparing to Construct Crysis Mod!");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each registry class receives the same mod bus that is read just above.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModSounds.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEntityTypes.register(modEventBus);

        modEventBus.addListener(this::serverSetup);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        // The client spec is written to crysismod-client.toml.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.CLIENT,
                CrysisModClientConfigs.SPEC,
                "crysismod-client.toml"
        );

        // The server spec is registered with type COMMON, although its file is named
        // crysismod-server.toml.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                CrysisModServerConfigs.SPEC,
                "crysismod-server.toml"
        );

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("Crysis Mod has been Constructed!");
    }

    /**
     * Callers must handle null if they call this before a setup listener has assigned Proxy.
     */
    public static IProxy GetProxy() {
        return Proxy;
    }

    private void serverSetup(final FMLDedicatedServerSetupEvent event) {
        Proxy = new ServerProxy();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Packet registration runs in common setup, so it happens whichever side the mod is loaded
        // on.
        Messages.register();
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        Proxy = new ClientProxy();
        // Runs after Proxy is assigned, so anything the cache setup reads through GetProxy sees
        // the ClientProxy.
        CrysisModClientConfigs.InitializeCache();

        // Binds the upgrade menu type to a factory that builds a NanosuitUpgradeScreen from the
        // menu, inventory and title.
        MenuScreens.m_96206_(
                ModMenuTypes.NANOSUIT_UPGRADE_MENU.get(),
                (menu, inventory, title) -> new NanosuitUpgradeScreen(menu, inventory, title)
        );
    }

    // Updates the time delta at the start of each tick
    public static void OnGameTick(TickEvent event) {
        // The END phase is ignored, so delta is measured once per tick; for example, starts
        // 50,000,000 ns apart give a delta of 0.05.
        if (event.phase == TickEvent.Phase.START) {
            final long now = System.nanoTime();

            // nanoseconds since the last tick converted to seconds; the first tick has no last one
            delta = lastTime == 0 ? 0 : (double) (now - lastTime) / NANOSECONDS_PER_SECOND;
            lastTime = now;
        }
    }

    /**
     * Returns 0 before two tick starts have been seen.
     */
    public static double GetDelta() {
        return delta;
    }
}
