// Stand-in for the host's net.minecraft.client.Minecraft (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.Window;

/**
 * The client singleton: holds the client's state (player, level, options, screen) and its parts.
 * The host creates it once; no window or GL context is opened.
 */
public class Minecraft {
    private static Minecraft instance;

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** gameMode */
    public MultiPlayerGameMode f_91072_;
    /** crosshairPickEntity */
    public Entity f_91076_;
    /** hitResult */
    public HitResult f_91077_;
    /** screen */
    public Screen f_91080_;
    /** options */
    public final Options f_91066_;
    /** font */
    public final Font f_91062_;
    /** mouseHandler */
    public final MouseHandler f_91067_;
    /** keyboardHandler */
    public final KeyboardHandler f_91068_;
    /** gameRenderer */
    public final GameRenderer f_91063_;
    /** gui: the host puts Forge's ForgeGui here, which draws the registered overlays. */
    public Gui f_91065_;
    /** timer: the host's loop advances it. */
    public final Timer f_90991_ = new Timer();
    /** isLocalServer: set by the host when an integrated server runs in this process. */
    public boolean f_91010_;

    private final Window window;
    private final RenderTarget mainRenderTarget;
    private final SoundManager soundManager = new SoundManager();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityModelSet entityModels;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher;

    /**
     * layers and renderers are the host's maps that Forge's RegisterLayerDefinitions and
     * RegisterRenderers events fill; models and renderers are made from them when first needed.
     */
    public Minecraft(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers, Map<EntityType<?>, EntityRendererProvider<?>> renderers) {
        instance = this;
        this.entityModels = new EntityModelSet(layers);
        this.f_91066_ = new Options();
        this.window = new Window(854, 480);
        this.mainRenderTarget = new TextureTarget(window.m_85441_(), window.m_85442_(), true, false);
        this.f_91062_ = new Font();
        this.f_91067_ = new MouseHandler(this);
        this.f_91068_ = new KeyboardHandler(this);
        this.entityRenderDispatcher = new EntityRenderDispatcher(this, itemRenderer, entityModels, renderers);
        this.f_91063_ = new GameRenderer(this, entityRenderDispatcher.m_234586_(), renderBuffers);
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** setScreen: the old screen is removed and the new one is set up at the window's GUI size. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null && screen != f_91080_) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) {
            f_91067_.m_91602_();
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        } else {
            f_91067_.m_91601_();
        }
    }

    /**
     * tick: one client tick. Posts Forge's client tick start and end around the screen tick (or,
     * in game, the interaction keys) and the client level's entity ticks.
     */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null) f_91080_.m_86600_();
        else if (f_91074_ != null) handleKeybinds();
        if (f_91073_ != null) f_91073_.m_104804_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Each counted attack, use and pick-block press is offered to Forge's interaction event (0, 1, 2). */
    private void handleKeybinds() {
        while (f_91066_.f_92096_.m_90859_()) MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(0));
        while (f_91066_.f_92095_.m_90859_()) MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(1));
        while (f_91066_.f_92097_.m_90859_()) MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(2));
    }

    /** getPartialTick */
    public float m_91296_() {
        return f_90991_.f_92518_;
    }

    /** getCameraEntity */
    public Entity m_91288_() {
        return f_91074_;
    }

    /** isLocalServer */
    public boolean m_91090_() {
        return f_91010_;
    }

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** getMainRenderTarget */
    public RenderTarget m_91385_() {
        return mainRenderTarget;
    }

    /** getSoundManager */
    public SoundManager m_91106_() {
        return soundManager;
    }

    /** renderBuffers */
    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    /** getEntityModels */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
