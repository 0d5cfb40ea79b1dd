/*
 * Drives the suit's abilities the way a player would, through one game shared by every test: each
 * test presses keys, clicks or scrolls, sends packets, advances ticks and then checks the server
 * player, the local client player and their entities. Because the player and both levels carry
 * over between tests, leaveThePlayerAsFound runs after each one and puts the player, held keys,
 * summoned entities, placed blocks, armour and the static client state back the way they started.
 * Static listeners, registered once when the class loads, record hurt sources and arm poses from
 * Forge events for later assertions. Helpers place blocks on both levels and aim the player at an
 * entity.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.solvavan.crysismod.client.animations.PlayerAnimationStates;
import com.solvavan.crysismod.entity.dummy.AirStompEntity;
import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.keybinding.KeyBinding;
import com.solvavan.crysismod.mixin_interfaces.ICarriable;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.TriggerPlayerAnimationC2SPacket;
import com.solvavan.crysismod.nanosuit_functions.ClientNanosuitScanner;
import com.solvavan.crysismod.nanosuit_functions.ClientWallClimbController;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.host.Launcher;

/** Jobs 16-22: the suit's abilities and their keys, played through the host's keyboard, mouse, ticks and frames. */
class AbilitiesTest {
    /**
     * Blocks placed by block() in the current test, kept so the cleanup can reset the same
     * positions on both levels.
     */
    private final List<BlockPos> placed = new ArrayList<>();

    /**
     * One game for the whole class, fetched when the class loads, so every test and static
     * listener sees the same client, server and players.
     */
    private static final Launcher game = Game.get();

    /**
     * Scrolls by y through the client's input path; the visor test treats positive y as zooming in
     * and negative y as zooming out.
     */
    private static void scroll(double y) { game.minecraft.f_91067_.m_91526_(0L, 0, y); }

    /**
     * Reads the field of view the mod's listeners produce by posting a ComputeFov event that
     * starts at 70 degrees, so a result of 70 means no listener changed it.
     */
    private static double fov() {
        ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(70.0);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }

    /**
     * Aims the local player at half the target's height. Yaw is atan2(-d.x, d.z) and pitch is the
     * negated angle of d.y over the horizontal length. For example, d = (0, 0, 4) gives yaw 0, and
     * d = (-4, 0, 0) gives yaw 90, which is the westward facing the carry test uses. The tick
     * afterwards lets the new rotation take effect before any key is pressed.
     */
    private static void lookAt(Entity target) {
        Player player = game.localPlayer;
        Vec3 d = target.m_20182_().m_82520_(0.0, target.m_20206_() / 2.0, 0.0).m_82546_(player.m_146892_());
        player.m_146922_((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)));
        player.m_146926_((float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_))));
        game.tick();
    }

    /**
     * Sets the same state on the server and the client level so both sides collide with the new
     * block at once, then records the position for cleanup.
     */
    private void block(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        for (Level level : List.<Level>of(game.serverLevel, game.clientLevel)) level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        placed.add(pos);
    }

    private static Entity carried(Player player) { return ICrysisModPlayer.Cast(player).getCarriedEntity(); }

    private static PlayerAnimationStates animations() { return PlayerAnimationStates.get(game.localPlayer); }

    /** A full Nanosuit 2 whose boots have their third upgrade (air stomp) unlocked and enabled. */
    private static void wearNanosuit2WithAirStomp() {
        // The boots get their own upgrade tag here, which is why they are equipped directly
        // instead of through Game.wear.
        ItemStack boots = new ItemStack(ModItems.NANOSUIT_2_BOOTS.get());
        boots.m_41784_().m_128382_(Nanosuit.UNLOCK_UPGRADE_NBT_KEY, new byte[] {0, 0, Nanosuit.UPGRADE_ENABLED});
        Game.wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS);
        game.serverPlayer.m_8061_(EquipmentSlot.FEET, boots);
        // Three ticks pass so the new equipment is in place before the test presses any key.
        game.runTicks(3);
    }

    /** Something too large to carry (2 x 2 blocks) that the crosshair can point at. */
    static class Crate extends Entity {
        /**
         * A 2 by 2 size is all it takes to make the crate too large to carry.
         */
        static final EntityType<Crate> TYPE = EntityType.Builder.<Crate>m_20704_(Crate::new, MobCategory.MISC).m_20699_(2.0F, 2.0F).m_20712_("crate");

        /**
         * Raw types let this constructor serve as the factory that EntityType.Builder expects
         * through Crate::new.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        Crate(EntityType type, Level level) { super(type, level); }
        @Override public boolean m_6087_() { return true; }
        /**
         * These overrides are left empty because the crate needs nothing beyond its size and being
         * targetable.
         */
        @Override protected void m_8097_() { }
        @Override protected void m_7378_(CompoundTag tag) { }
        @Override protected void m_7380_(CompoundTag tag) { }
    }

    /**
     * The order matters. Keys are released first so a held Alt or Space cannot act during the
     * ticks below. Carried entities are cleared on both sides before summoned entities are
     * removed. Three ticks after the teleport let everything settle before the next test.
     */
    @AfterEach
    void leaveThePlayerAsFound() {
        for (int key : new int[] {GLFW.GLFW_KEY_LEFT_ALT, GLFW.GLFW_KEY_SPACE}) Game.key(key, false);
        ICrysisModPlayer.Cast(game.serverPlayer).setCarriedEntity(null);
        ICrysisModPlayer.Cast(game.localPlayer).setCarriedEntity(null);
        Game.removeSummoned();
        for (BlockPos pos : placed)
            for (Level level : List.<Level>of(game.serverLevel, game.clientLevel)) level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Puts back the flag that noParachuteInCreativeOrNearTheGround turns on for its creative
        // check.
        game.serverPlayer.m_150110_().f_35937_ = false;
        // Called with no items, this strips all armour.
        Game.wear();
        // These statics outlive a test because they belong to the client classes, not to the
        // player.
        ClientNanoSuitEvents.VISOR = false;
        ClientNanoSuitEvents.NIGHT_VISION = false;
        ClientNanosuitScanner.ScannedEntities.clear();
        ClientWallClimbController.climbToLocation = null;
        ClientWallClimbController.climbCoolDown = 0;
        // Stops the three animations the pull-up and air stomp tests start, so a later test's
        // isStarted-style checks begin from a clean state.
        List.of(animations().getPullUp(), animations().getAirStompBegin(), animations().getAirStompEnd()).forEach(AnimationState::m_216973_);
        Game.teleport(0.5, 0, 0.5, 0);
        game.runTicks(3);
        game.serverPlayer.m_21153_(20);
    }

    // ---- job 16: visor

    @Test
    void visorZoomsAndTagsTheEntityUnderTheCrosshair() {
        // The visor needs only a helmet, not the full suit.
        Game.wear(ModItems.NANOSUIT_2_HELMET);
        // The entity is summoned four blocks along +z, straight ahead of a player at the origin
        // with yaw 0.
        Entity fish = Game.summon(EntityType.f_20523_.m_20615_(game.serverLevel), 0.5, 0, 4.5);
        game.tick();
        Entity seen = Game.clientEntity(fish);
        lookAt(seen);
        // B turns the visor on. A field of view of 30 afterwards shows the visor's zoom replaced
        // the 70 that fov() starts from.
        Game.tap(GLFW.GLFW_KEY_B);
        game.tick();
        assertEquals(30.0, fov(), 1e-6);
        assertTrue(seen.m_142038_(), "the entity under the crosshair glows");

        // A left click tags the entity under the crosshair. Turning to yaw 180 then looks away, so
        // any glow left can only come from the tag.
        Game.click(GLFW.GLFW_MOUSE_BUTTON_LEFT);
        game.tick();
        Game.teleport(0.5, 0, 0.5, 180);
        game.tick();
        assertTrue(seen.m_142038_(), "tagged: glows when not looked at");

        lookAt(seen);
        // A right click on the same entity removes the tag, so it stops glowing once the player
        // looks away.
        Game.click(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        game.tick();
        Game.teleport(0.5, 0, 0.5, 180);
        game.tick();
        assertFalse(seen.m_142038_(), "untagged");
    }

    @Test
    void scrollZoomsWithinBoundsOnlyWithTheVisorAndNeedsAHelmet() {
        var inventory = game.localPlayer.m_150109_();
        int slot = inventory.f_35977_;
        // Pressing B without a helmet leaves the visor off and the field of view at 70.
        Game.tap(GLFW.GLFW_KEY_B);
        game.tick();
        assertFalse(ClientNanoSuitEvents.VISOR, "no helmet: the visor goes off");
        assertEquals(70.0, fov(), 1e-6);

        Game.wear(ModItems.NANOSUIT_1_HELMET);
        Game.tap(GLFW.GLFW_KEY_B);
        game.tick();
        // Five steps in bring the field of view down to 10, and the hotbar slot stays unchanged
        // because the zoom consumes the scroll.
        for (int i = 0; i < 5; i++) scroll(1);
        assertEquals(10.0, fov(), 1e-6, "zoom in stops at 100");
        assertEquals(slot, inventory.f_35977_, "the zoom takes the scroll, not the hotbar");
        // Five steps back out bring it to 30, the same value the visor starts at.
        for (int i = 0; i < 5; i++) scroll(-1);
        assertEquals(30.0, fov(), 1e-6, "zoom out stops at 40");

        Game.tap(GLFW.GLFW_KEY_B);
        game.tick();
        scroll(-1);
        // With the visor off, a scroll of -1 moves the hotbar one slot and wraps past 8, so slot 8
        // becomes 0. The slot is restored afterwards for later tests.
        assertEquals((slot + 1) % 9, inventory.f_35977_, "without the visor the hotbar scrolls");
        inventory.f_35977_ = slot;
    }

    // ---- job 17: night vision

    private static int lightMapCorner() throws ReflectiveOperationException {
        // Reads pixel (0, 0) of the light map's image through the field named f_109871_ by
        // reflection, since the test has no other access to it. The mask keeps the low 8 bits, a
        // value from 0 to 255.
        Object texture = game.minecraft.f_91063_.m_109154_();
        var pixels = texture.getClass().getDeclaredField("f_109871_");
        pixels.setAccessible(true);
        return ((com.mojang.blaze3d.platform.NativeImage) pixels.get(texture)).m_84985_(0, 0) & 0xFF;
    }

    /**
     * Renders the overlay into a fresh GuiGraphics and looks through its recorded draws for a fill
     * in the night vision colour.
     */
    private static boolean tinted() {
        GuiGraphics graphics = new GuiGraphics(game.minecraft, null);
        game.minecraft.f_91065_.m_280421_(graphics, 1.0F);
        return graphics.drawn().stream().anyMatch(d -> d.kind().equals("fill") && d.color() == ModColors.NIGHT_VISION.getRGB());
    }

    @Test
    void nightVisionLightsTheDarkAndNanosuitOneTintsGreen() throws ReflectiveOperationException {
        Game.wear(ModItems.NANOSUIT_1_HELMET);
        // The corner is read before night vision is on. It must be below 64 for the later value of
        // 255 to show real brightening.
        int dark = lightMapCorner();
        Game.tap(GLFW.GLFW_KEY_I);
        game.tick();
        assertEquals(255, lightMapCorner());
        assertTrue(dark < 64);
        assertTrue(tinted());

        // Removing all armour must bring the light map back to exactly its dark value.
        Game.wear();
        assertEquals(dark, lightMapCorner(), "no helmet, no night vision");
    }

    // ---- job 18: carry and throw

    private static void assertNear(Vec3 expected, Vec3 actual) {
        // Fails when the vectors differ beyond the 1e-8 tolerance and prints both in the message.
        assertTrue(expected.m_82557_(actual) < 1e-8, "expected " + expected + " but was " + actual);
    }

    @Test
    void pickUpCarriesTheEntityBeforeThePlayerAndFThrowsIt() {
        // Checks that the F mapping is among the game's registered keys before the test relies on
        // it.
        assertTrue(game.keyMappings.contains(KeyBinding.PICK_UP), "F is registered with the mod's other keys");
        Entity fish = Game.summon(EntityType.f_20523_.m_20615_(game.serverLevel), 0.5, 0, 2.5);
        game.tick();
        lookAt(Game.clientEntity(fish));
        Game.tap(GLFW.GLFW_KEY_F);
        game.tick();
        // The server holds the fish, the fish knows its carrier, and the client holds its own copy
        // of the fish, which shows the carry state was synced.
        assertSame(fish, carried(game.serverPlayer));
        assertSame(game.serverPlayer, ICarriable.Cast(fish).getCarrier());
        assertSame(Game.clientEntity(fish), carried(game.localPlayer));
        assertFalse(EntitySelector.m_20421_(game.serverPlayer).test(fish), "a carried entity is not pushed");

        // The fish is given a velocity of its own before the tick. Ending at the exact offset
        // anyway shows the carry position overrides the entity's motion.
        Game.teleport(3.5, 0, 3.5, 90);
        fish.m_20256_(new Vec3(0.7, 0.3, 0));
        game.tick();
        // Facing west (-x): half a block ahead, 0.35 to the right (-z), 0.85 of its height below the eyes.
        assertNear(game.serverPlayer.m_146892_().m_82520_(-0.5, -fish.m_20206_() * 0.85, -0.35), fish.m_20182_());

        // A second F throws. Flushing the network applies the throw on the server without a tick,
        // and the client's copy clears only after the following tick.
        Game.tap(GLFW.GLFW_KEY_F);
        game.flushNetwork();
        assertNull(carried(game.serverPlayer));
        assertFalse(ICarriable.Cast(fish).isCarried());
        // An F throw sends the fish along the player's view at 0.25 times the view vector.
        assertNear(game.serverPlayer.m_20154_().m_82490_(0.25), fish.m_20184_());
        game.tick();
        assertNull(carried(game.localPlayer));
    }

    @Test
    void tooLargeEntitiesAreNotCarriedAndClicksThrowAtTheirSpeeds() {
        // The crate sits two blocks ahead, like the fish in the carry test, so only its size can
        // stop the pick-up.
        Entity crate = Game.summon(Crate.TYPE.m_20615_(game.serverLevel), 0.5, 0, 2.5);
        game.tick();
        lookAt(Game.clientEntity(crate));
        Game.tap(GLFW.GLFW_KEY_F);
        game.tick();
        assertNull(carried(game.serverPlayer), "too large");
        // The crate is removed so it cannot stand between the player and the fish summoned next.
        crate.m_146870_();

        Entity fish = Game.summon(EntityType.f_20523_.m_20615_(game.serverLevel), 0.5, 0, 2.5);
        game.tick();
        // Clicking while carrying throws at a speed set by the button: left at 0.5 and right at
        // 0.125, against 0.25 for an F throw.
        Game.wear(ModItems.NANOSUIT_2_HELMET);
        int[] buttons = {GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_MOUSE_BUTTON_RIGHT};
        double[] speeds = {0.5, 0.125};
        for (int i = 0; i < buttons.length; i++) {
            lookAt(Game.clientEntity(fish));
            Game.tap(GLFW.GLFW_KEY_F);
            game.tick();
            assertSame(fish, carried(game.serverPlayer));
            Game.click(buttons[i]);
            game.tick();
            game.flushNetwork();
            assertNull(carried(game.serverPlayer));
            assertEquals(speeds[i], fish.m_20184_().m_82553_(), 1e-4);
            // The fish is stopped and put back at its start, and two ticks pass so the client sees
            // it there before the next round aims at it.
            fish.m_20256_(Vec3.f_82478_);
            fish.m_146884_(new Vec3(0.5, 0, 2.5));
            game.runTicks(2);
        }
    }

    // ---- job 19: air stomp

    /** Who caused each entity's last hurt, from Forge's hurt event. */
    private static final Map<Entity, Entity> hurtBy = new HashMap<>();

    static {
        // Registered once, when the class loads, so every test shares this listener. Entries are
        // never cleared, so a test should only read the entity it summoned.
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent e) -> hurtBy.put(e.getEntity(), e.getSource().m_7639_()));
    }

    private List<AirStompEntity> stomps() {
        List<AirStompEntity> found = new ArrayList<>();
        // Collects every AirStompEntity the server level currently holds.
        for (Entity entity : game.serverLevel.m_8583_()) if (entity instanceof AirStompEntity stomp) found.add(stomp);
        return found;
    }

    @Test
    void airStompSlamsDownAndTheShockwaveHurtsAndPushesAround() {
        wearNanosuit2WithAirStomp();
        Entity fish = Game.summon(EntityType.f_20523_.m_20615_(game.serverLevel), 2.5, 0, 0.5);
        game.tick();
        float health = ((LivingEntity) fish).m_21223_();
        // The expected energy cost is three times the suit's strength attack drain.
        float cost = Game.suit(game.serverPlayer).getStrengthAttackDrain() * 3;
        // Eight blocks up gives the player room to fall while stomping.
        Game.teleport(0.5, 8, 0.5, 0);
        game.tick();
        Game.key(GLFW.GLFW_KEY_LEFT_ALT, true);
        game.tick();
        assertTrue(Game.suit(game.localPlayer).isAirStomping());
        // One tick after Alt, the player's vertical speed is about -2, within 0.2.
        assertEquals(-2.0, game.localPlayer.m_20184_().f_82480_, 0.2);
        game.tick();
        assertTrue(animations().getAirStompBegin().m_216984_());

        // At most ten ticks are allowed for the stomp to finish.
        for (int i = 0; i < 10 && Game.suit(game.localPlayer).isAirStomping(); i++) game.tick();
        assertTrue(game.localPlayer.m_20096_(), "landed");
        // Energy is read after landing but before the network is flushed, so the cost being taken
        // only after the flush shows the drain arrives over the network.
        float energy = Game.suit(game.serverPlayer).getEnergy();
        game.flushNetwork();
        assertEquals(energy - cost, Game.suit(game.serverPlayer).getEnergy(), 1e-3);
        List<AirStompEntity> stomps = stomps();
        // Exactly one shockwave entity appears on the server, and six ticks later it is gone.
        assertEquals(1, stomps.size());
        game.runTicks(6);
        assertTrue(stomps.get(0).m_213877_(), "the shockwave is over");
        assertTrue(((LivingEntity) fish).m_21223_() < health, "hurt");
        // The fish must end up more than a small threshold away from where it was summoned.
        assertTrue(fish.m_20182_().m_82557_(new Vec3(2.5, 0, 0.5)) > 0.01, "pushed");
        assertSame(game.serverPlayer, hurtBy.get(fish), "the shockwave is the player's");
        assertTrue(animations().getAirStompEnd().m_216984_());
    }

    @Test
    void airStompNeedsTheAirAndTheBootsUpgrade() {
        // The full suit is worn here without the boots upgrade.
        Game.wearNanosuit2();
        Game.teleport(0.5, 8, 0.5, 0);
        game.tick();
        Game.key(GLFW.GLFW_KEY_LEFT_ALT, true);
        game.tick();
        assertFalse(Game.suit(game.localPlayer).isAirStomping(), "the upgrade is locked");
        Game.key(GLFW.GLFW_KEY_LEFT_ALT, false);

        // On the ground and with the upgrade, holding Alt for three ticks must neither stomp nor
        // create a shockwave.
        Game.teleport(0.5, 0, 0.5, 0);
        wearNanosuit2WithAirStomp();
        Game.key(GLFW.GLFW_KEY_LEFT_ALT, true);
        game.runTicks(3);
        assertTrue(game.localPlayer.m_20096_());
        assertFalse(Game.suit(game.localPlayer).isAirStomping(), "on the ground the key does nothing");
        assertTrue(stomps().isEmpty());
    }

    // ---- job 20: pull-up

    @Test
    void spaceBesideALedgePullsThePlayerOntoIt() {
        Game.wearNanosuit2();
        // These form a wall two blocks high at z = 1, directly ahead of a player at the origin
        // with yaw 0.
        block(0, 0, 1);
        block(0, 1, 1);
        Game.tap(GLFW.GLFW_KEY_SPACE);
        game.tick();
        assertFalse(ClientWallClimbController.isClimbing(), "on the ground");

        // Half a block up, the player is in the air beside the wall. Climbing starts during the
        // tap itself, before any tick.
        Game.teleport(0.5, 0.5, 0.5, 0);
        game.tick();
        Game.tap(GLFW.GLFW_KEY_SPACE);
        assertTrue(ClientWallClimbController.isClimbing());
        // After twenty ticks the climb is over, and the player stands at y = 2 on top of the wall,
        // at z = 1.
        game.runTicks(20);
        assertFalse(ClientWallClimbController.isClimbing());
        assertTrue(game.localPlayer.m_20096_());
        assertEquals(2.0, game.serverPlayer.m_20186_(), 1e-6, "standing on the ledge");
        assertEquals(1, game.serverPlayer.m_146907_());
    }

    // ---- job 21: parachute

    @Test
    void spaceWhileFallingFarOpensAParachuteThatSlowsTheFallAndSpaceClosesIt() {
        Game.wearNanosuit2();
        // The player falls from 20 for twelve ticks, which is far enough for Space to open a
        // parachute.
        Game.teleport(0.5, 20, 0.5, 0);
        game.runTicks(12);
        Game.tap(GLFW.GLFW_KEY_SPACE);
        game.runTicks(2);
        Parachute parachute = Game.suit(game.serverPlayer).getParachute();
        assertNotNull(parachute);
        assertSame(game.serverPlayer, parachute.getOwner());
        // The parachute exists on the server, belongs to the player, and the client's suit points
        // at the client copy of it.
        assertSame(Game.clientEntity(parachute), Game.suit(game.localPlayer).getParachute());
        game.runTicks(10);
        // Ten ticks after opening, the fall has slowed to about -0.1, within 0.02.
        assertEquals(-0.1, game.localPlayer.m_20184_().f_82480_, 0.02, "the fall is slowed");

        // Space closes the parachute on the client at once. The server entity needs up to forty
        // ticks to be removed, and eight more ticks later the player is falling faster than 0.5
        // again.
        Game.tap(GLFW.GLFW_KEY_SPACE);
        assertNull(Game.suit(game.localPlayer).getParachute());
        for (int i = 0; i < 40 && !parachute.m_213877_(); i++) game.runTicks(1);
        assertTrue(parachute.m_213877_(), "closed and gone");
        game.runTicks(8);
        assertNull(Game.suit(game.serverPlayer).getParachute());
        assertTrue(game.localPlayer.m_20184_().f_82480_ < -0.5, "falling freely again");
    }

    @Test
    void noParachuteInCreativeOrNearTheGround() {
        Game.wearNanosuit2();
        // This sets the flag the cleanup later resets. The assertion below names it creative.
        game.serverPlayer.m_150110_().f_35937_ = true;
        Game.teleport(0.5, 20, 0.5, 0);
        game.runTicks(12);
        Game.tap(GLFW.GLFW_KEY_SPACE);
        game.runTicks(2);
        assertNull(Game.suit(game.serverPlayer).getParachute(), "creative");

        game.serverPlayer.m_150110_().f_35937_ = false;
        // The block at y = 5 puts the player 3.5 blocks above its top, which the test calls too
        // near for a parachute.
        block(0, 5, 0);
        Game.teleport(0.5, 9.5, 0.5, 0);
        game.localPlayer.f_19789_ = 4;
        game.tick();
        Game.tap(GLFW.GLFW_KEY_SPACE);
        game.runTicks(2);
        assertNull(Game.suit(game.serverPlayer).getParachute(), "the ground is too near");
    }

    // ---- job 22: animations

    /** The right arm of the player's own model and of the nanosuit model as each first-person hand is drawn. */
    private static final List<Float> armWhenHandsDrawn = new ArrayList<>();
    private static final List<Float> suitArmWhenHandsDrawn = new ArrayList<>();

    static {
        // Registered once for the class. Every RenderHandEvent appends one value from each model's
        // right arm, so a test clears a list just before the tick it wants to inspect and reads
        // index 0.
        MinecraftForge.EVENT_BUS.addListener((RenderHandEvent e) -> {
            armWhenHandsDrawn.add(((PlayerModel<?>) ((PlayerRenderer) (Object) game.minecraft.m_91290_().m_114382_(game.localPlayer)).m_7200_()).f_102811_.f_104203_);
            suitArmWhenHandsDrawn.add(ClientProxy.GetNanosuitModel().f_102811_.f_104203_);
        });
    }

    @Test
    void aTriggeredAnimationReachesThePlayersAroundAndPlaysOnTheirModel() {
        // The list is cleared after sending but before the tick, so only hands drawn during that
        // tick are recorded.
        Messages.sendToServer(new TriggerPlayerAnimationC2SPacket(PlayerAnimationStates.PULL_UP_ANIMATION_ID));
        armWhenHandsDrawn.clear();
        game.tick();
        assertTrue(animations().getPullUp().m_216984_());
        // The first recorded arm value must be -170 degrees, within 0.05 radians.
        assertEquals(Math.toRadians(-170), armWhenHandsDrawn.get(0), 0.05, "the player's own model takes the first pose");
        float ticks = animations().getAnimationTicks();
        // Three frames at partial ticks 0.25, 0.75 and 0.25, with the drop back to 0.25 crossing a
        // tick. From the start: 0 to 0.25 adds 0.25, 0.25 to 0.75 adds 0.5, and 0.75 to the
        // boundary plus 0.25 adds 0.5, for 1.25 in all.
        for (float partialTick : new float[] {0.25F, 0.75F, 0.25F}) {
            // Each frame's partial tick is stored on the client as well as passed to the render
            // call.
            game.minecraft.f_90991_.f_92518_ = partialTick;
            game.minecraft.f_91063_.m_109093_(partialTick, System.nanoTime(), true);
        }
        assertEquals(ticks + 1.25F, animations().getAnimationTicks(), 1e-4, "frames across a tick boundary count the time up to it");
        game.runTicks(10);
        assertFalse(animations().getPullUp().m_216984_(), "the pull-up ends when played through");

        // The same pull-up is triggered again with the suit on, so the suit model's arm must take
        // the pose too, then return to 0 once the animation ends.
        Game.wearNanosuit2();
        Messages.sendToServer(new TriggerPlayerAnimationC2SPacket(PlayerAnimationStates.PULL_UP_ANIMATION_ID));
        suitArmWhenHandsDrawn.clear();
        game.tick();
        assertEquals(Math.toRadians(-170), suitArmWhenHandsDrawn.get(0), 0.05, "and the nanosuit model");
        game.runTicks(10);
        assertFalse(animations().getPullUp().m_216984_());
        assertEquals(0.0, ClientProxy.GetNanosuitModel().f_102811_.f_104203_, 1e-6);
    }
}
