/*
 * Checks, in the running game, that the mod's registries, mixin interfaces, config files and
 * client proxy are in place, and that every packet class on disk is registered on the mod's
 * channel. It also checks that ticking gives CrysisMod a delta in range and that a
 * server-to-client packet changes the client player's suit. Each test goes through Game.get before
 * asserting.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.inventory.ModMenuTypes;
import com.solvavan.crysismod.mixin_interfaces.ICarriable;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.S2C.EnergySyncS2CPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.host.Launcher;

/** Jobs 1-3: the mod loads through the start, its configs exist, ticks feed the time base, packets travel. */
class LoadingTest {
    @Test
    void modLoadsWithRegistriesMixinsConfigsAndProxy() {
        Launcher game = Game.get();
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("crysismod", "nanosuit_2_helmet")));
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crysismod", "buried_mysterious_fossil")));
        assertNotNull(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get());
        assertNotNull(ModEntityTypes.PARACHUTE.get());
        assertNotNull(ModMenuTypes.NANOSUIT_UPGRADE_MENU.get());
        // Both players and the first entity in the server level must carry the mod's mixin
        // interfaces. iterator().next() throws if the level holds no entity.
        assertInstanceOf(ICrysisModPlayer.class, game.serverPlayer);
        assertInstanceOf(ICrysisModPlayer.class, game.localPlayer);
        assertInstanceOf(ICarriable.class, game.serverLevel.m_8583_().iterator().next());
        assertInstanceOf(ClientProxy.class, CrysisMod.GetProxy());
        // Both config files must exist under the run directory.
        assertTrue(Files.exists(game.runDir.resolve("config/crysismod-client.toml")));
        assertTrue(Files.exists(game.runDir.resolve("config/crysismod-server.toml")));
    }

    @Test
    void everyPacketIsRegistered() throws Exception {
        Game.get();
        // The channel named crysismod:messages is picked out of all channels, and orElseThrow
        // fails the test if it is absent.
        SimpleChannel channel = NetworkRegistry.channels().stream()
                .filter(c -> c.name().equals(new ResourceLocation("crysismod", "messages"))).findFirst().orElseThrow();
        Set<String> registered = channel.messageTypes().stream().map(Class::getName).collect(Collectors.toSet());
        Set<String> packets;
        // Walks the compiled packet directory beside Messages and keeps top-level classes only,
        // since names with $ are nested. Each path becomes a class name from com/solvavan on,
        // minus the 6 characters of .class; for example
        // .../com/solvavan/crysismod/networking/packet/S2C/EnergySyncS2CPacket.class becomes
        // com.solvavan.crysismod.networking.packet.S2C.EnergySyncS2CPacket.
        try (Stream<Path> files = Files.walk(Path.of(Messages.class.getResource("packet").toURI()))) {
            // UpgradeSyncC2SPacket and UpgradeSyncS2CPacket are sent by nothing and Messages leaves them out.
            packets = files.map(Path::toString).filter(f -> f.endsWith(".class") && !f.contains("$") && !f.contains("UpgradeSync"))
                    .map(f -> f.substring(f.indexOf("com/solvavan"), f.length() - 6).replace('/', '.')).collect(Collectors.toSet());
        }
        // The count of 25 pins the scan, so adding or removing a packet class fails here first.
        // The equality then needs the channel to register exactly those classes.
        assertEquals(25, packets.size());
        assertEquals(packets, registered);
    }

    @Test
    void ticksFeedTheDelta() {
        Game.get().runTicks(2);
        // After two ticks the delta must be above 0 and below 5.
        assertTrue(CrysisMod.GetDelta() > 0 && CrysisMod.GetDelta() < 5);
    }

    @Test
    void packetArrivesDecodedOnTheClient() {
        Launcher game = Game.get();
        // The client nanosuit exists only with a full set, so one is worn first; wear() takes it
        // off at the end.
        Game.wearNanosuit2();
        Messages.sendToPlayer(new EnergySyncS2CPacket(42.5f, game.serverPlayer), game.serverPlayer);
        // Flushing delivers the packet before the client's energy is read back.
        game.flushNetwork();
        assertEquals(42.5f, ICrysisModPlayer.Cast(game.localPlayer).getNanosuit().getEnergy());
        Game.wear();
    }
}
