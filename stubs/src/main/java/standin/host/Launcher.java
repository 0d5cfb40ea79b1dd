// Stand-in for the host's start: loads the mod as Forge would and runs the game as Minecraft would (client, server or data).
package standin.host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * One process plays the host: Forge's mod loading, then an integrated server with one player and,
 * in client mode, the client (Minecraft, ClientLevel, LocalPlayer with the server player's id)
 * joined by the mod's network channel and by entity tracking.
 */
public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("standin");
    /**
     * The world is only a flat stone floor at y = -1, 49 by 49 blocks (x and z from -24 to 24),
     * built the same way in both levels, where the game would generate or load terrain.
     */
    private static final int FLOOR_RADIUS = 24;
    /** Two frames a tick, so the partial tick moves between frames as it does in the game. */
    private static final float[] FRAME_PARTIAL_TICKS = {0.5F, 1.0F};
    private static Launcher instance;

    public final Path runDir;
    public final String modId;
    public final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();
    public final List<ResourceLocation> overlayOrder = new ArrayList<>();
    /** The key mappings the mod registered (the controls screen's list in the real client). */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public MinecraftServer server;
    public ServerLevel serverLevel;
    public ServerPlayer serverPlayer;
    public Minecraft minecraft;
    public ClientLevel clientLevel;
    public LocalPlayer localPlayer;
    private final Queue<Runnable> toServer = new ArrayDeque<>();
    private final Queue<Runnable> toClient = new ArrayDeque<>();
    private final Map<Integer, Entity> tracked = new HashMap<>();
    private long nextTick;
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "client";
        int ticks = 100;
        Launcher launcher = start(mode, Path.of("").toAbsolutePath());
        if (!mode.equals("data")) {
            launcher.runTicks(ticks);
            Vec3 pos = launcher.serverPlayer.m_20182_();
            LOGGER.info("Ran {} ticks in {} mode; player {} at {} {} {}, health {}", ticks, mode, launcher.serverPlayer.m_19879_(),
                    pos.f_82479_, pos.f_82480_, pos.f_82481_, launcher.serverPlayer.m_21223_());
        } else {
            DatagenModLoader.begin(launcher.runDir.resolve("generated"));
        }
        LOGGER.info("Stopped");
        System.exit(0);
    }

    /** The launcher of this process: the first call loads the mod, later calls return the same one. */
    public static synchronized Launcher start(String mode, Path runDir) throws IOException, ReflectiveOperationException {
        // Only the first call's mode and run folder count: later calls return that launcher and
        // ignore their arguments, so a whole test run shares one dist and one world.
        if (instance == null) instance = new Launcher(mode, runDir);
        return instance;
    }

    private Launcher(String mode, Path runDir) throws IOException, ReflectiveOperationException {
        this.runDir = runDir;
        boolean client = mode.equals("client") || mode.equals("data");
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        LOGGER.info("Starting in {} mode ({}), run folder {}", mode, FMLEnvironment.dist, runDir);

        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Config toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new TomlParser().parse(in);
        }
        List<Config> mods = toml.get("mods");
        this.modId = mods.get(0).get("modId");
        List<Config> mixins = toml.get("mixins");
        LOGGER.info("mods.toml: mod {} with mixin config {}", modId, mixins == null ? "none" : mixins.get(0).get("config"));

        List<ClassNode> classes = scanModClasses(modsToml);
        Blocks.f_50016_.m_49966_();
        Enchantments.f_44965_.m_6586_();
        if (client) this.minecraft = new Minecraft(layers, renderers);
        ModLoadingContext.get().setActiveNamespace(modId);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Object constructed = null;
        for (ClassNode node : classes) {
            AnnotationNode annotation = annotation(node, Mod.class);
            if (annotation != null && modId.equals(value(annotation, "value"))) {
                constructed = load(node).getConstructor().newInstance();
                LOGGER.info("Constructed @Mod class {}", node.name.replace('/', '.'));
            }
        }
        if (constructed == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        registerSubscribers(classes);

        DeferredRegister.fireRegistrations();
        LOGGER.info("Registered {} items, {} blocks, {} entity types, {} menu types", count(ForgeRegistries.ITEMS),
                count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ENTITY_TYPES), count(ForgeRegistries.MENU_TYPES));
        Path configDir = runDir.resolve("config");
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configDir);
        if (client) ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, configDir);
        LOGGER.info("Configs loaded from {}", configDir);
        SimpleChannel.setHost(new Network());

        modBus.post(new FMLCommonSetupEvent());
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            LOGGER.info("Channel {} carries {} messages", channel.name(), channel.messageTypes().size());
        }
        if (client) {
            modBus.post(new RegisterKeyMappingsEvent(keyMappings));
            modBus.post(new RegisterGuiOverlaysEvent(overlays, overlayOrder));
            minecraft.f_91065_ = new ForgeGui(minecraft, overlays, overlayOrder);
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
            modBus.post(new FMLClientSetupEvent());
            LOGGER.info("Client set up: {} overlays, {} model layers, {} entity renderers", overlays.size(), layers.size(), renderers.size());
        } else {
            modBus.post(new FMLDedicatedServerSetupEvent());
        }
        ForgeHooks.modifyAttributes();
        if (client) {
            // The client builds each registered tab's contents from this event; the stand-in has no creative screen to show them.
            Collection<CreativeModeTab> tabs = DeferredRegister.valuesOf(Registries.f_279569_);
            int entries = 0;
            for (CreativeModeTab tab : tabs) {
                List<ItemStack> contents = new ArrayList<>();
                modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents));
                entries += contents.size();
            }
            LOGGER.info("Creative tab contents built: {} entries in {} tabs", entries, tabs.size());
        }
        LOGGER.info("Mixins applied: Entity {}, Player {}", mixedIn(Entity.class), mixedIn(Player.class));
        if (!mode.equals("data")) startWorld(client);
    }

    private void startWorld(boolean client) {
        // One server level with one player and no connection or saved world; everything the client
        // needs crosses through the two queues.
        server = new MinecraftServer();
        serverLevel = server.m_129783_();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        buildFloor(serverLevel);
        serverPlayer = new ServerPlayer(server, serverLevel);
        serverPlayer.m_146884_(new Vec3(0.5, 0, 0.5));
        serverLevel.m_8834_(serverPlayer);
        if (client) {
            clientLevel = new ClientLevel(Level.f_46428_, server.m_206579_());
            buildFloor(clientLevel);
            localPlayer = new LocalPlayer(minecraft, clientLevel);
            localPlayer.m_20234_(serverPlayer.m_19879_());
            localPlayer.m_20084_(serverPlayer.m_20148_());
            localPlayer.m_146884_(serverPlayer.m_20182_());
            minecraft.f_91010_ = true;
            minecraft.f_91073_ = clientLevel;
            minecraft.f_91074_ = localPlayer;
            clientLevel.m_104627_(localPlayer.m_19879_(), localPlayer);
            // The local player is registered as the tracked copy of the server player under the
            // same id, so trackEntities syncs it instead of spawning a second client entity for
            // it.
            tracked.put(serverPlayer.m_19879_(), localPlayer);
            // Entity events, damage events and block changes reach the client as their packets would, before its next tick.
            serverLevel.entityEvents = (entity, event) -> toClient.add(() -> {
                Entity copy = tracked.get(entity.m_19879_());
                if (copy != null) copy.m_7822_(event);
            });
            serverLevel.damageEvents = entity -> toClient.add(() -> {
                if (tracked.get(entity.m_19879_()) instanceof LivingEntity copy) copy.handleDamageEvent();
            });
            serverLevel.blockChanges = (pos, state) -> toClient.add(() -> clientLevel.m_7731_(pos, state, 3));
            joinMenus();
        }
        LOGGER.info("World started: server player {} in {}{}", serverPlayer.m_19879_(), serverLevel.m_46472_().m_135782_(),
                client ? ", local player joined the client level" : "");
    }

    /** Menus as their packets join them: the server's open and close reach the client, the client's clicks and close reach the server. */
    private void joinMenus() {
        serverPlayer.clientLink = new ServerPlayer.ClientLink() {
            @Override
            public void openScreen(int containerId, MenuType<?> type, Component title) {
                toClient.add(() -> MenuScreens.m_96201_(type, minecraft, containerId, title));
            }

            @Override
            public void closeContainer() {
                toClient.add(localPlayer::m_108763_);
            }
        };
        localPlayer.closeSender = () -> toServer.add(serverPlayer::m_9230_);
        minecraft.f_91072_ = new MultiPlayerGameMode(minecraft, (containerId, action) -> toServer.add(() -> {
            if (serverPlayer.f_36096_ != null && serverPlayer.f_36096_.f_38840_ == containerId) action.accept(serverPlayer.f_36096_, serverPlayer);
        }));
    }

    /** The world the player stands in: a stone floor under y = 0, the same in the server and the client level. */
    public static void buildFloor(Level level) {
        for (int x = -FLOOR_RADIUS; x <= FLOOR_RADIUS; x++)
            for (int z = -FLOOR_RADIUS; z <= FLOOR_RADIUS; z++) level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
    }

    public void runTicks(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    /** One game tick: the server's, then the client's, then its rendered frames, one per FRAME_PARTIAL_TICKS entry. */
    public void tick() {
        pace();
        drain(toServer);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        serverLevel.m_8793_(() -> true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        if (minecraft == null) return;
        trackEntities();
        drain(toClient);
        minecraft.m_91398_();
        followLocalPlayer();
        for (float partialTick : FRAME_PARTIAL_TICKS) {
            minecraft.f_90991_.f_92518_ = partialTick;
            minecraft.f_91063_.m_109093_(partialTick, System.nanoTime(), true);
        }
    }

    /** Minecraft's server loop starts a tick every 50 ms; the mod's timers read the wall-clock time between ticks. */
    private void pace() {
        // On the first tick nextTick is still 0, so the wait is negative and the tick starts at
        // once; after that each tick starts at least 50 ms after the previous one started.
        long wait = nextTick - System.nanoTime();
        if (wait > 0) LockSupport.parkNanos(wait);
        nextTick = System.nanoTime() + 50_000_000L;
    }

    /** Runs what is waiting for the server or the client, as their threads would between ticks. */
    public void flushNetwork() {
        drain(toServer);
        drain(toClient);
    }

    private static void drain(Queue<Runnable> queue) {
        // The count is taken before running, so work queued while draining, such as a reply sent
        // by a message handler, waits for the next drain instead of running in the same pass.
        for (int n = queue.size(); n > 0; n--) queue.poll().run();
    }

    /** Entity tracking: server entities appear, move and vanish in the client level; the server player's state reaches the local player. */
    private void trackEntities() {
        List<Integer> seen = new ArrayList<>();
        for (Entity entity : serverLevel.m_8583_()) {
            seen.add(entity.m_19879_());
            Entity copy = tracked.get(entity.m_19879_());
            if (copy == null) {
                copy = entity.m_6095_().m_20615_(clientLevel);
                if (copy == null) continue;
                copy.m_20234_(entity.m_19879_());
                copy.m_20084_(entity.m_20148_());
                copy.m_146884_(entity.m_20182_());
                clientLevel.m_104627_(entity.m_19879_(), copy);
                tracked.put(entity.m_19879_(), copy);
            }
            copy.m_20088_().m_135356_(entity.m_20088_());
            if (entity == serverPlayer) {
                Inventory from = serverPlayer.m_150109_(), to = localPlayer.m_150109_();
                // Only the inventory menu syncs the whole inventory: while another menu is open, both sides act on their own stacks.
                for (int slot = 0; serverPlayer.f_36096_ == null && slot < from.m_6643_(); slot++) {
                    ItemStack stack = from.m_8020_(slot);
                    if (!ItemStack.m_150942_(stack, to.m_8020_(slot)) || stack.m_41613_() != to.m_8020_(slot).m_41613_()) to.m_6836_(slot, stack.m_41777_());
                }
                CompoundTag abilities = new CompoundTag();
                serverPlayer.m_150110_().m_35945_(abilities);
                localPlayer.m_150110_().m_35950_(abilities);
                continue;
            }
            // Every tracked entity's position, motion and rotation are copied each tick, unlike
            // the game, which sends entity updates at each entity type's update interval.
            copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            copy.m_20256_(entity.m_20184_());
            copy.m_146922_(entity.m_146908_());
            copy.m_146926_(entity.m_146909_());
            if (copy instanceof LivingEntity living && entity instanceof LivingEntity source) living.m_5616_(source.f_20885_);
        }
        tracked.entrySet().removeIf(e -> {
            if (seen.contains(e.getKey())) return false;
            e.getValue().m_142687_(Entity.RemovalReason.DISCARDED);
            return true;
        });
    }

    /** The server follows the client's own movement of its player, as the player's move packets make it. */
    private void followLocalPlayer() {
        // A move that leaves the ground upward makes the server player jump too, as the server's move handler does.
        if (serverPlayer.m_20096_() && !localPlayer.m_20096_() && localPlayer.m_20186_() > serverPlayer.m_20186_()) serverPlayer.m_6135_();
        serverPlayer.m_6034_(localPlayer.m_20185_(), localPlayer.m_20186_(), localPlayer.m_20189_());
        serverPlayer.m_20256_(localPlayer.m_20184_());
        serverPlayer.m_146922_(localPlayer.m_146908_());
        serverPlayer.m_146926_(localPlayer.m_146909_());
        serverPlayer.m_20260_(localPlayer.m_6144_());
        serverPlayer.m_6858_(localPlayer.m_20142_());
    }

    /** The host's side of the mod's channel: bytes go to the other side's queue and are read there. */
    private final class Network implements SimpleChannel.NetworkHost {
        @Override
        public void toServer(SimpleChannel channel, FriendlyByteBuf buf) {
            // A message to the server always runs with the one server player as its sender, and
            // the same buffer object is handed over rather than sent through a connection.
            toServer.add(() -> channel.receive(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, serverPlayer, Runnable::run)));
        }

        @Override
        public void toClient(SimpleChannel channel, ServerPlayer player, FriendlyByteBuf buf) {
            // Messages to any other player are dropped, and in server mode, with no client,
            // nothing is delivered at all.
            if (minecraft != null && player == serverPlayer)
                toClient.add(() -> channel.receive(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, Runnable::run)));
        }

        @Override
        public Collection<? extends ServerPlayer> players() {
            return serverLevel == null ? List.of() : serverLevel.m_6907_();
        }
    }

    private void registerSubscribers(List<ClassNode> classes) throws ClassNotFoundException {
        Dist dist = FMLEnvironment.dist;
        for (ClassNode node : classes) {
            AnnotationNode annotation = annotation(node, Mod.EventBusSubscriber.class);
            if (annotation == null) continue;
            Object modid = value(annotation, "modid");
            if (modid != null && !modId.equals(modid)) continue;
            List<?> dists = (List<?>) value(annotation, "value");
            if (dists != null && dists.stream().noneMatch(d -> ((String[]) d)[1].equals(dist.name()))) continue;
            Object bus = value(annotation, "bus");
            Mod.EventBusSubscriber.Bus which = bus == null ? Mod.EventBusSubscriber.Bus.FORGE : Mod.EventBusSubscriber.Bus.valueOf(((String[]) bus)[1]);
            which.bus().get().register(load(node));
            LOGGER.info("Subscribed {} on the {} bus", node.name.replace('/', '.'), which);
        }
    }

    /** The mod's classes, read without loading them (mixin classes must never be loaded). */
    private static List<ClassNode> scanModClasses(URL modsToml) throws IOException {
        Path root = Path.of(URI.create(modsToml.toString().replace("META-INF/mods.toml", "")));
        List<ClassNode> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                classes.add(node);
            }
        }
        return classes;
    }

    private static Class<?> load(ClassNode node) throws ClassNotFoundException {
        return Class.forName(node.name.replace('/', '.'), true, Launcher.class.getClassLoader());
    }

    private static AnnotationNode annotation(ClassNode node, Class<?> type) {
        String desc = "L" + type.getName().replace('.', '/') + ";";
        if (node.visibleAnnotations == null) return null;
        return node.visibleAnnotations.stream().filter(a -> a.desc.equals(desc)).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) return annotation.values.get(i + 1);
        }
        return null;
    }

    private static <V> long count(IForgeRegistry<V> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals(ModLoadingContext.get().getActiveNamespace())).count();
    }

    private static List<String> mixedIn(Class<?> type) {
        return Arrays.stream(type.getInterfaces()).filter(i -> !Modifier.isPrivate(i.getModifiers()) && !i.getName().startsWith("net.minecraft"))
                .map(Class::getSimpleName).toList();
    }
}
