/*
 * Sets up one Forge SimpleChannel for the mod and registers each client-bound and server-bound
 * message type on it with a sequential id. Static helpers send a message to the server, to one
 * player, to players near a player, or to all clients. register() fills the static channel and
 * must run before any send helper, since each helper uses Instance directly. Every message type is
 * wired the same way: its buffer constructor decodes, toBytes encodes, and Forge runs handle on
 * the main thread.
 */
package com.solvavan.crysismod.networking;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.networking.packet.C2S.AirStompC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.CloseParachuteC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.NanosuitUpgradeMenuSyncC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.OpenNanosuitUpgradeMenuC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.OpenParachuteC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.PickUpEntityC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.SuitModeSwitchC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.SyncCarriedEntityC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.ThrowEntityC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.TriggerPlayerAnimationC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.AdaptC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.AddAdaptSlotsC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.EnableArmorUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.EnableSuitUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.UnlockArmorUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.UnlockSuitUpgradeC2SPacket;
import com.solvavan.crysismod.networking.packet.S2C.CarriedSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndRechargeSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndSuitModeSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergyAndSuitModeWithFlagsSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.EnergySyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.NanosuitEquipS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.ParachuteSyncS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.SuitModeSwitchS2CPacket;
import com.solvavan.crysismod.networking.packet.S2C.TriggerPlayerAnimationS2CPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.NotNull;

public class Messages {
    /**
     * Null until register() runs; calling any send helper earlier throws a NullPointerException.
     */
    private static SimpleChannel Instance;
    /**
     * id() post-increments this, so the first registered message gets 0 and each later one the
     * next integer. It is never reset, so the ids depend only on the order of the messageBuilder
     * calls in register().
     */
    private static int packetId = 0;
    private static int id(){
        return packetId++;
    }

    /**
     * Logged at debug level, so these lines appear only when debug output is enabled for
     * CrysisMod.LOGGER.
     */
    private static void Log(String name){
        CrysisMod.LOGGER.debug("Registering Packet " + name + " For CrysisMod");
    }

    /**
     * Both sides must run this with the same registrations in the same order, because messages are
     * matched across the connection by numeric id and not by class. Moving, inserting or removing
     * a block shifts the id of every block after it.
     */
    public static void register() {
        SimpleChannel net = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("crysismod", "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        Instance = net;

        // The log call only records progress; the name passed to it plays no part in the
        // registration that follows.
        Log("TriggerPlayerAnimationC2SPacket");

        // First registration, so this message gets id 0. The decoder is the constructor that reads
        // from the buffer, toBytes writes the fields back, and consumerMainThread makes Forge run
        // handle on the main game thread rather than the network thread.
        net.messageBuilder(TriggerPlayerAnimationC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(TriggerPlayerAnimationC2SPacket::new)
                .encoder(TriggerPlayerAnimationC2SPacket::toBytes)
                .consumerMainThread(TriggerPlayerAnimationC2SPacket::handle)
                .add();

        Log("SuitModeSwitchC2SPacket");

        // Each later block repeats this pattern with only the class and direction changing.
        // Because every id() call advances packetId, the order of the blocks, not the log names,
        // fixes the ids; here SuitModeSwitchC2SPacket gets 1.
        net.messageBuilder(SuitModeSwitchC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SuitModeSwitchC2SPacket::new)
                .encoder(SuitModeSwitchC2SPacket::toBytes)
                .consumerMainThread(SuitModeSwitchC2SPacket::handle)
                .add();

        Log("ThrowEntityC2SPacket");

        net.messageBuilder(ThrowEntityC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(ThrowEntityC2SPacket::new)
                .encoder(ThrowEntityC2SPacket::toBytes)
                .consumerMainThread(ThrowEntityC2SPacket::handle)
                .add();

        Log("PickUpEntityC2SPacket");

        net.messageBuilder(PickUpEntityC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PickUpEntityC2SPacket::new)
                .encoder(PickUpEntityC2SPacket::toBytes)
                .consumerMainThread(PickUpEntityC2SPacket::handle)
                .add();

        Log("SyncCarriedEntityC2SPacket");

        net.messageBuilder(SyncCarriedEntityC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SyncCarriedEntityC2SPacket::new)
                .encoder(SyncCarriedEntityC2SPacket::toBytes)
                .consumerMainThread(SyncCarriedEntityC2SPacket::handle)
                .add();

        Log("AirStompC2SPacket");

        net.messageBuilder(AirStompC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(AirStompC2SPacket::new)
                .encoder(AirStompC2SPacket::toBytes)
                .consumerMainThread(AirStompC2SPacket::handle)
                .add();

        Log("OpenParachuteC2SPacket");

        net.messageBuilder(OpenParachuteC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(OpenParachuteC2SPacket::new)
                .encoder(OpenParachuteC2SPacket::toBytes)
                .consumerMainThread(OpenParachuteC2SPacket::handle)
                .add();

        Log("CloseParachuteC2SPacket");

        net.messageBuilder(CloseParachuteC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(CloseParachuteC2SPacket::new)
                .encoder(CloseParachuteC2SPacket::toBytes)
                .consumerMainThread(CloseParachuteC2SPacket::handle)
                .add();

        Log("OpenNanosuitUpgradeMenuC2SPacket");

        net.messageBuilder(OpenNanosuitUpgradeMenuC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(OpenNanosuitUpgradeMenuC2SPacket::new)
                .encoder(OpenNanosuitUpgradeMenuC2SPacket::toBytes)
                .consumerMainThread(OpenNanosuitUpgradeMenuC2SPacket::handle)
                .add();

        Log("NanosuitUpgradeMenuSyncC2SPacket");

        net.messageBuilder(NanosuitUpgradeMenuSyncC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(NanosuitUpgradeMenuSyncC2SPacket::new)
                .encoder(NanosuitUpgradeMenuSyncC2SPacket::toBytes)
                .consumerMainThread(NanosuitUpgradeMenuSyncC2SPacket::handle)
                .add();

        Log("UnlockArmorUpgradeC2SPacket");

        net.messageBuilder(UnlockArmorUpgradeC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(UnlockArmorUpgradeC2SPacket::new)
                .encoder(UnlockArmorUpgradeC2SPacket::toBytes)
                .consumerMainThread(UnlockArmorUpgradeC2SPacket::handle)
                .add();

        Log("EnableArmorUpgradeC2SPacket");

        net.messageBuilder(EnableArmorUpgradeC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(EnableArmorUpgradeC2SPacket::new)
                .encoder(EnableArmorUpgradeC2SPacket::toBytes)
                .consumerMainThread(EnableArmorUpgradeC2SPacket::handle)
                .add();

        Log("UnlockSuitUpgradeC2SPacket");

        net.messageBuilder(UnlockSuitUpgradeC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(UnlockSuitUpgradeC2SPacket::new)
                .encoder(UnlockSuitUpgradeC2SPacket::toBytes)
                .consumerMainThread(UnlockSuitUpgradeC2SPacket::handle)
                .add();

        Log("EnableSuitUpgradeC2SPacket");

        net.messageBuilder(EnableSuitUpgradeC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(EnableSuitUpgradeC2SPacket::new)
                .encoder(EnableSuitUpgradeC2SPacket::toBytes)
                .consumerMainThread(EnableSuitUpgradeC2SPacket::handle)
                .add();

        Log("AdaptC2SPacket");

        net.messageBuilder(AdaptC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(AdaptC2SPacket::new)
                .encoder(AdaptC2SPacket::toBytes)
                .consumerMainThread(AdaptC2SPacket::handle)
                .add();

        Log("AddAdaptSlotsC2SPacket");

        // Last server-bound message: the sixteen PLAY_TO_SERVER registrations take ids 0 to 15.
        net.messageBuilder(AddAdaptSlotsC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(AddAdaptSlotsC2SPacket::new)
                .encoder(AddAdaptSlotsC2SPacket::toBytes)
                .consumerMainThread(AddAdaptSlotsC2SPacket::handle)
                .add();

        Log("ParachuteSyncS2CPacket");

        // Client-bound messages start here at id 16; there are nine of them, so the last gets 24
        // and packetId is left at 25. The direction given is the side that receives the message
        // and runs its handle.
        net.messageBuilder(ParachuteSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ParachuteSyncS2CPacket::new)
                .encoder(ParachuteSyncS2CPacket::toBytes)
                .consumerMainThread(ParachuteSyncS2CPacket::handle)
                .add();

        Log("CarriedSyncS2CPacket");

        net.messageBuilder(CarriedSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(CarriedSyncS2CPacket::new)
                .encoder(CarriedSyncS2CPacket::toBytes)
                .consumerMainThread(CarriedSyncS2CPacket::handle)
                .add();

        Log("EnergySyncS2CPacket");

        net.messageBuilder(EnergySyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(EnergySyncS2CPacket::new)
                .encoder(EnergySyncS2CPacket::toBytes)
                .consumerMainThread(EnergySyncS2CPacket::handle)
                .add();

        Log("SuitModeSwitchS2CPacket");

        // Shares a name stem with SuitModeSwitchC2SPacket, but it is a separate type with its own
        // id, 19, and its handle runs on the client.
        net.messageBuilder(SuitModeSwitchS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SuitModeSwitchS2CPacket::new)
                .encoder(SuitModeSwitchS2CPacket::toBytes)
                .consumerMainThread(SuitModeSwitchS2CPacket::handle)
                .add();

        Log("EnergyAndSuitModeSyncPacket");

        net.messageBuilder(EnergyAndSuitModeSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(EnergyAndSuitModeSyncS2CPacket::new)
                .encoder(EnergyAndSuitModeSyncS2CPacket::toBytes)
                .consumerMainThread(EnergyAndSuitModeSyncS2CPacket::handle)
                .add();

        Log("EnergyAndSuitModeWithFlagsSyncPacket");

        net.messageBuilder(EnergyAndSuitModeWithFlagsSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(EnergyAndSuitModeWithFlagsSyncS2CPacket::new)
                .encoder(EnergyAndSuitModeWithFlagsSyncS2CPacket::toBytes)
                .consumerMainThread(EnergyAndSuitModeWithFlagsSyncS2CPacket::handle)
                .add();

        Log("EnergyAndRechargeSyncS2CPacket");

        net.messageBuilder(EnergyAndRechargeSyncS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(EnergyAndRechargeSyncS2CPacket::new)
                .encoder(EnergyAndRechargeSyncS2CPacket::toBytes)
                .consumerMainThread(EnergyAndRechargeSyncS2CPacket::handle)
                .add();

        Log("NanosuitEquipS2CPacket");

        net.messageBuilder(NanosuitEquipS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(NanosuitEquipS2CPacket::new)
                .encoder(NanosuitEquipS2CPacket::toBytes)
                .consumerMainThread(NanosuitEquipS2CPacket::handle)
                .add();

        Log("TriggerPlayerAnimationS2CPacket");

        // Registered last, with id 24. Adding new messages after this block keeps every existing
        // id unchanged.
        net.messageBuilder(TriggerPlayerAnimationS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(TriggerPlayerAnimationS2CPacket::new)
                .encoder(TriggerPlayerAnimationS2CPacket::toBytes)
                .consumerMainThread(TriggerPlayerAnimationS2CPacket::handle)
                .add();

        Log("Finished registering packets");

    }

    /**
     * For use on the client side; the message goes over the local connection to the server.
     */
    public static <MSG> void sendToServer(MSG message){
        Instance.sendToServer(message);
    }

    /**
     * The supplier captures player directly, so the target is fixed at call time. The message must
     * be one of the classes registered in register(), since the channel finds its encoder by
     * class.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player){
        Instance.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * The target point is centred on the player's m_20185_, m_20186_ and m_20189_ values and the
     * dimension key from m_284548_().m_46472_(), read when Forge evaluates the supplier. Passing
     * player as the first TargetPoint argument marks it as excluded, so the sender does not
     * receive the message. radius goes to TargetPoint unchanged.
     */
    public static <MSG> void sendToAllNearbyPlayers(MSG message, @NotNull ServerPlayer player, double radius){
        Instance.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
                    player,
                    player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    radius, player.m_284548_().m_46472_())),
                 message);
    }

    /**
     * Sends to every connected client, with no filter by dimension or distance.
     */
    public static <MSG> void sendToClients(MSG message){
        Instance.send(PacketDistributor.ALL.noArg(), message);
    }
}
