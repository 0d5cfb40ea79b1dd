/*
 * Drives the Nanosuit through one running game, with a server player and a client player, and
 * checks each rule on both sides where it syncs. Each test puts a set on with Game.wear or
 * Game.set, changes modes with Game.switchTo or the V key, runs ticks or calls into the players
 * directly, then compares energy, modes and the readings of the players against worked numbers.
 * Fights use frogs made by frog(), and a static listener can cancel attacks. takeOffAndHeal runs
 * after every test and resets what the tests change: mobs, sprint, the flag that f_35934_ holds,
 * cancelled attacks, the suit, position and motion.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitOne;
import com.solvavan.crysismod.nanosuit_functions.NanosuitTwo;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.host.Launcher;

/** Jobs 4-15: the suit's items, activation, energy, modes and damage rules, played through the start. */
class SuitTest {
    /**
     * The order must match ArmorItem.Type.values(), which the items test indexes by the same i to
     * find each piece's expected durability.
     */
    private static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};
    private final Launcher game = Game.get();
    private final ServerPlayer sp = game.serverPlayer;
    private final Player lp = game.localPlayer;
    private final List<Mob> mobs = new ArrayList<>();
    /**
     * Static because the event listener below is a static lambda; it is set only by the
     * zero-damage test and cleared after each test.
     */
    private static boolean cancelAttacks;

    static {
        // Registered once when the class loads; from then on every LivingAttackEvent is cancelled
        // exactly while cancelAttacks is true.
        MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent e) -> e.setCanceled(cancelAttacks));
    }

    @AfterEach
    void takeOffAndHeal() {
        // Each frog spawned through frog() gets m_146870_ called on it here.
        mobs.forEach(Mob::m_146870_);
        sprint(false);
        // The zero-damage test sets this flag to true and would leave it that way if a check
        // failed.
        sp.m_150110_().f_35934_ = false;
        cancelAttacks = false;
        // With no arguments nothing is worn, which the speed test relies on when it expects 0.1
        // and 0.6F right after this call.
        Game.wear();
        for (Player p : List.of(sp, lp)) {
            p.m_21153_(20);
            p.f_19802_ = 0;
            p.m_20256_(Vec3.f_82478_);
        }
        // The fall test teleports the player to height 13, so the client player is put back at
        // (0.5, 0, 0.5).
        lp.m_6034_(0.5, 0, 0.5);
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("crysismod", id));
    }

    /** A fall-type hit (armor-bypassing) with the invulnerable time over. */
    private void hurt(float amount) {
        sp.f_19802_ = 0;
        sp.m_6469_(sp.m_269291_().m_268989_(), amount);
    }

    private Mob frog() {
        Mob frog = (Mob) ModEntityTypes.JUNGLE_FROG.get().m_20615_(game.serverLevel);
        frog.m_21557_(true);
        frog.m_6034_(3, 0, 3);
        // Both values are 100, so the strength test can count hits down from 100: one plain hit
        // leaves 99.
        frog.m_21051_(Attributes.f_22276_).m_22100_(100);
        frog.m_21153_(100);
        game.serverLevel.m_7967_(frog);
        mobs.add(frog);
        return frog;
    }

    /** The client sprints and tells the server, as its sprint command does. */
    private void sprint(boolean sprinting) {
        lp.m_6858_(sprinting);
        sp.m_6858_(sprinting);
    }

    private static double speed(Player player) {
        return player.m_21133_(Attributes.f_22279_);
    }

    // ---- job 4: items

    @Test
    void itemsAreRegisteredWithTheirArmorValuesAndTooltip() {
        for (String set : List.of("nanosuit_2", "nanosuit_2b", "nanosuit_1", "nanosuit_kpa", "nanosuit_remastered"))
            for (int i = 0; i < PIECES.length; i++) {
                // Five sets times four pieces checks 20 registry entries, each expected to be a
                // NanosuitItem.
                NanosuitItem piece = assertInstanceOf(NanosuitItem.class, item(set + "_" + PIECES[i]));
                assertEquals(piece.m_40401_().m_266425_(ArmorItem.Type.values()[i]), piece.m_41462_(), set + " " + PIECES[i] + " durability");
            }
        assertNotNull(item("nano_catalyst"));
        assertNotNull(item("nano_fibers"));
        Game.wear(Game.set("nanosuit_2"));
        // 28 and 8 are the readings with a full nanosuit_2. The armor tests reuse them as the
        // CombatRules arguments.
        assertEquals(28, sp.m_21230_());
        assertEquals(8, sp.m_21133_(Attributes.f_22285_));
        Game.wear(Game.set("nanosuit_2b"));
        assertEquals(6, sp.m_21230_());

        ItemStack helmet = new ItemStack(item("nanosuit_1_helmet"));
        // Three upgrade bytes are given; the tooltip reports two of them as upgrades.
        helmet.m_41784_().m_128382_(Nanosuit.UNLOCK_UPGRADE_NBT_KEY, new byte[] {Nanosuit.UPGRADE_ENABLED, Nanosuit.UPGRADE_DISABLED, 0});
        List<Component> lines = new ArrayList<>();
        helmet.m_41720_().m_7373_(helmet, sp.m_9236_(), lines, null);
        assertEquals(List.of("Upgrades: 2", "Allowed Suit Modes: ", "Suit Mode: Maximum Armor", "Suit Mode: Maximum Speed",
                "Suit Mode: Maximum Strength", "Suit Mode: Cloak"), lines.stream().map(Component::getString).toList());
    }

    // ---- job 6: activation, saving, air

    @Test
    void fullSetGivesTheSuitOnBothSidesAndOnePieceOffTakesItAway() {
        Game.wear(Game.set("nanosuit_2"));
        assertInstanceOf(NanosuitTwo.class, Game.suit(sp));
        assertInstanceOf(NanosuitTwo.class, Game.suit(lp));
        Game.wear(Game.set("nanosuit_1"));
        assertInstanceOf(NanosuitOne.class, Game.suit(sp));
        assertTrue(Game.suit(sp).isEquipped() && Game.suit(lp).isEquipped());
        // A null slot takes the helmet off while the rest of the Nanosuit 1 set stays on, and the
        // suit must then vanish on both sides.
        Game.wear(null, ModItems.NANOSUIT_1_CHESTPLATE, ModItems.NANOSUIT_1_LEGGINGS, ModItems.NANOSUIT_1_BOOTS);
        assertNull(Game.suit(sp));
        assertNull(Game.suit(lp));
    }

    @Test
    void halfASetOrPiecesOfTwoClassesGiveNoSuit() {
        Game.wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS);
        assertNull(Game.suit(sp));
        // Four pieces are worn, but the boots are of the other class, so no suit results.
        Game.wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS, ModItems.NANOSUIT_1_BOOTS);
        assertNull(Game.suit(sp));
        assertNull(Game.suit(lp));
    }

    @Test
    void energyModeAndFlagsAreSavedWithThePlayerAndLoadedBack() {
        Game.wear(Game.set("nanosuit_2"));
        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        // On a Nanosuit 2 the speed flag joins armor instead of replacing it, so both flags must
        // come back after loading.
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        // Spends energy first, so the loaded energy cannot merely match a starting default.
        hurt(20);
        float energy = Game.suit(sp).getEnergy();
        ServerPlayer loaded = new ServerPlayer(game.server, game.serverLevel);
        // The new player gets state only through the CompoundTag that sp fills, so every check
        // below tests what that tag carries.
        loaded.m_20258_(sp.m_20240_(new CompoundTag()));
        Nanosuit back = Game.suit(loaded);
        assertEquals(energy, back.getEnergy());
        assertTrue(back.isArmor() && back.isSpeed() && !back.isStrength());
        assertEquals(speed(sp), speed(loaded), 1e-9);
        // 1.0F is the value a suit in speed mode gives; without a suit the speed test expects
        // 0.6F.
        assertEquals(1.0F, loaded.m_274421_());
    }

    @Test
    void underWaterTheWearerKeepsItsAir() {
        BlockPos eyes = BlockPos.m_274561_(sp.m_146892_().f_82479_, sp.m_146892_().f_82480_, sp.m_146892_().f_82481_);
        // Puts a block at the cell holding sp's eye position; the finally block restores
        // Blocks.f_50016_ there, so later tests do not inherit it.
        game.serverLevel.m_7731_(eyes, Blocks.f_49990_.m_49966_(), 3);
        try {
            game.runTicks(4);
            // Without a suit, four ticks lower the value below its maximum. After the suit goes
            // on, four more ticks must bring it back to the maximum.
            assertTrue(sp.m_20146_() < sp.m_6062_());
            Game.wear(Game.set("nanosuit_1"));
            game.runTicks(4);
            assertEquals(sp.m_6062_(), sp.m_20146_());
        } finally {
            game.serverLevel.m_7731_(eyes, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    // ---- job 7: energy

    @Test
    void energyDrainsWhileCloakedAndRechargesAfterTheDelay() {
        Game.wear(Game.set("nanosuit_2b"));
        Game.switchTo(SuitMode.CLOAK_ENGAGED);
        game.runTicks(3);
        float drained = Game.suit(sp).getEnergy();
        assertTrue(drained < 100 && Game.suit(lp).getEnergy() < 100);
        // A second switch to the same mode ends the cloak. The 20 ticks then cover the recharge
        // delay, so energy rises above the drained value on both sides.
        Game.switchTo(SuitMode.CLOAK_ENGAGED);
        game.runTicks(20);
        assertTrue(Game.suit(sp).getEnergy() > drained && Game.suit(lp).getEnergy() > drained);
    }

    // ---- job 8: mode switcher

    private void holdVAndAim(double x, double y) {
        // V is held across two ticks so the switcher opens before the mouse moves and stays open
        // while the mode under the cursor is chosen.
        Game.key(GLFW.GLFW_KEY_V, true);
        game.tick();
        game.minecraft.f_91067_.m_91561_(0, x, y);
        game.tick();
        Game.key(GLFW.GLFW_KEY_V, false);
        // Two ticks after release let the chosen mode reach the server and come back to the
        // client.
        game.runTicks(2);
    }

    @Test
    void holdingVAimingAndReleasingSwitchesTheModeOnBothSides() {
        Game.wear(Game.set("nanosuit_2"));
        // Window pixels: the centre of an 854 x 480 window is (427, 240), so (800, 240) lies 373
        // pixels right of it at the same height, which must pick speed.
        holdVAndAim(800, 240);
        assertTrue(Game.suit(sp).isSpeed() && Game.suit(lp).isSpeed());
        Game.key(GLFW.GLFW_KEY_V, true);
        game.tick();
        Game.key(GLFW.GLFW_KEY_V, false);
        game.runTicks(2);
        assertTrue(Game.suit(sp).isSpeed() && Game.suit(lp).isSpeed(), "a tap without aiming switches nothing");
        Game.wear(Game.set("nanosuit_1"));
        // (427, 20) lies 220 pixels straight above the centre. On a Nanosuit 1 this must end in
        // MAXIMUM_SPEED.
        holdVAndAim(427, 20);
        assertSame(SuitMode.MAXIMUM_SPEED, Game.suit(sp).getSuitMode());
        assertSame(SuitMode.MAXIMUM_SPEED, Game.suit(lp).getSuitMode());
    }

    @Test
    void aModeTheSuitDoesNotAllowFallsBackToTheDefault() {
        Game.wear(Game.set("nanosuit_1"));
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        // MAXIMUM_ARMOR is what a Nanosuit 1 falls back to when given NULL.
        Game.switchTo(SuitMode.NULL);
        assertSame(SuitMode.MAXIMUM_ARMOR, Game.suit(sp).getSuitMode());
    }

    // ---- job 9: Nanosuit 2 flags

    @Test
    void nanosuit2StrengthAndSpeedCombineWithArmor() {
        Game.wear(Game.set("nanosuit_2"));
        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        Game.switchTo(SuitMode.MAXIMUM_STRENGTH);
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        // The second switch to strength leaves strength off, while armor and speed stay on. The
        // test checks this on both players.
        Game.switchTo(SuitMode.MAXIMUM_STRENGTH);
        for (Player p : List.of(sp, lp)) assertTrue(Game.suit(p).isArmor() && Game.suit(p).isSpeed() && !Game.suit(p).isStrength());
        ItemStack chest = lp.m_6844_(EquipmentSlot.CHEST);
        assertEquals("Maximum Speed: Enabled", ((NanosuitItem) chest.m_41720_()).getHoverTextForSuitMode(lp, SuitMode.MAXIMUM_SPEED, chest));
    }

    // ---- job 10: maximum armor

    @Test
    void maximumArmorTakesTheDamageFromEnergyFirst() {
        Game.wear(Game.set("nanosuit_2"));
        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        float energy = Game.suit(sp).getEnergy();
        hurt(4);
        assertEquals(20, sp.m_21223_());
        // Each point of damage costs 2.25 energy, so a hit of 4 removes 9 and the value from
        // m_21223_ stays at 20.
        assertEquals(energy - 4 * 2.25F, Game.suit(sp).getEnergy(), 1e-4);
        // The client's energy is compared only after the network is flushed, because the server
        // changes it first.
        game.flushNetwork();
        assertEquals(Game.suit(sp).getEnergy(), Game.suit(lp).getEnergy());
        energy = Game.suit(sp).getEnergy();
        hurt(60);
        // The energy absorbs energy / 2.25 points, and only the rest passes through CombatRules
        // with 28 and 8. For example, 45 energy absorbs 20 of the 60 points and lets 40 through.
        assertEquals(20 - CombatRules.m_19272_(60 - energy / 2.25F, 28, 8), sp.m_21223_(), 1e-4);
        assertEquals(0, Game.suit(sp).getEnergy());
        // Emptying the energy also drops the mode to NULL.
        assertSame(SuitMode.NULL, Game.suit(sp).getSuitMode());
    }

    @Test
    void aZeroDamageHitThatCreativeOrACancelledAttackStopsDoesNotHurtTheSuitedPlayer() {
        Game.wear(Game.set("nanosuit_2"));
        sp.f_20916_ = 0;
        // The assertion message labels this flag as creative; while it is set, a zero-damage call
        // must return false.
        sp.m_150110_().f_35934_ = true;
        assertFalse(sp.m_6469_(sp.m_269291_().m_268989_(), 0), "creative");
        sp.m_150110_().f_35934_ = false;
        cancelAttacks = true;
        sp.m_6469_(sp.m_269291_().m_268989_(), 0);
        // f_20916_ was zeroed before the hits, so any nonzero value means one of the two
        // zero-damage hits got through.
        assertEquals(0, sp.f_20916_, "no hurt animation");
    }

    // ---- job 11: maximum speed

    @Test
    void maximumSpeedBuffsMovementStepMiningAndDrainsWhileSprinting() {
        Game.wear(Game.set("nanosuit_1"));
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        // Expected value: 0.1 × (1 + 3 × 0.33) = 0.199, the walking boost of speed mode.
        assertEquals(0.1 * (1 + 3 * 0.33F), speed(sp), 1e-6);
        assertEquals(speed(sp), speed(lp), 1e-9);
        assertEquals(1.0F, sp.m_274421_());
        // Both arguments are null; the expected 4.75 must therefore come from the suit, not from a
        // block or a state.
        assertEquals(4.75F, sp.getDigSpeed(null, null));
        sprint(true);
        game.runTicks(2);
        // Sprinting in speed mode raises the value to 0.1 × 4 × 1.3 = 0.52. It also spends energy,
        // so energy is checked to be below 100.
        assertEquals(0.1 * 4 * 1.3, speed(sp), 1e-6);
        assertTrue(Game.suit(sp).getEnergy() < 100);
        sprint(false);
        Game.wear();
        for (Player p : List.of(sp, lp)) {
            assertEquals(0.1, speed(p), 1e-9);
            assertEquals(0.6F, p.m_274421_());
        }
    }

    @Test
    void runningOutOfEnergyStopsTheSprintAndLowersTheBoost() {
        Game.wear(Game.set("nanosuit_1"));
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        sprint(true);
        // 32 ticks of sprinting use up the energy. Sprint then ends on both players, and speed
        // falls from 0.52 back to the walking 0.199.
        game.runTicks(32);
        assertFalse(lp.m_20142_() || sp.m_20142_());
        assertEquals(0.1 * (1 + 3 * 0.33F), speed(sp), 1e-6);
    }

    // ---- job 12: maximum strength

    @Test
    void maximumStrengthHitsHarderAtAnEnergyCostAndJumpsHigher() {
        Game.wear(Game.set("nanosuit_2"));
        Mob frog = frog();
        sp.m_5706_(frog);
        // Without strength, one hit takes the frog from 100 to 99.
        assertEquals(99, frog.m_21223_());
        Game.switchTo(SuitMode.MAXIMUM_STRENGTH);
        // Zeroed before each later hit so the frog takes the next blow.
        frog.f_19802_ = 0;
        sp.m_5706_(frog);
        // A strength hit deals 16 more than the plain hit, leaving 83, and the energy ends at 80.
        assertEquals(99 - 16, frog.m_21223_());
        assertEquals(80, Game.suit(sp).getEnergy());
        // The jump is started on the client, yet the server must charge the same 15 energy: 80 −
        // 15 = 65 on both sides.
        lp.m_6862_(true);
        game.tick();
        lp.m_6862_(false);
        assertTrue(lp.m_20184_().f_82480_ > 0.6);
        assertEquals(80 - 15, Game.suit(lp).getEnergy(), 1e-4);
        assertEquals(80 - 15, Game.suit(sp).getEnergy(), 1e-4, "the server jumps too");
        Game.suit(sp).setEnergy(10);
        frog.f_19802_ = 0;
        sp.m_5706_(frog);
        // With only 10 energy the strength bonus is not paid, so the hit deals the plain 1 (83 →
        // 82) and energy stays at 10.
        assertEquals(99 - 16 - 1, frog.m_21223_());
        assertEquals(10, Game.suit(sp).getEnergy());
    }

    // ---- job 13: cloak

    @Test
    void cloakMakesTheWearerInvisibleDecoysMobsAndAttackingEmptiesEnergy() {
        Game.wear(Game.set("nanosuit_2"));
        Mob frog = frog();
        Game.switchTo(SuitMode.CLOAK_ENGAGED);
        // Twelve ticks of cloak before the client player counts as invisible.
        game.runTicks(12);
        assertTrue(Game.suit(lp).isInvisible());
        frog.m_6710_(sp);
        assertNotNull(Game.suit(sp).getServerCloakDummy());
        // After frog.m_6710_(sp), frog.m_5448_() must return the suit's server cloak dummy, not
        // sp.
        assertSame(Game.suit(sp).getServerCloakDummy(), frog.m_5448_());
        game.tick();
        sp.m_5706_(frog);
        game.flushNetwork();
        // Attacking while cloaked empties the energy on both sides and resets the mode to NULL.
        assertEquals(0, Game.suit(sp).getEnergy());
        assertEquals(0, Game.suit(lp).getEnergy());
        assertSame(SuitMode.NULL, Game.suit(sp).getSuitMode());
    }

    // ---- job 14: fall damage

    @Test
    void fallDamageIsScaledDownByTheJumpHeight() {
        Game.wear(Game.set("nanosuit_2b"));
        sp.m_142535_(13, 1, sp.m_269291_().m_268989_());
        // Worked value: 13 / 2.15 = 6.05, minus 3 gives 3.05, rounded up to 4. That 4 goes through
        // CombatRules with 6, the reading for a worn nanosuit_2b, and toughness 0.
        assertEquals(20 - CombatRules.m_19272_((float) Math.ceil(13 / 2.15F - 3), 6, 0), sp.m_21223_(), 1e-4);
        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        sp.f_19802_ = 0;
        Game.teleport(0.5, 13, 0.5);
        game.tick();
        // Ticks until the client player lands, at most 40, then two more so the fall's cost syncs.
        for (int i = 0; i < 40 && !lp.m_20096_(); i++) game.tick();
        game.runTicks(2);
        assertTrue(Game.suit(sp).getEnergy() < 95, "the fall cost energy");
        assertEquals(Game.suit(sp).getEnergy(), Game.suit(lp).getEnergy(), 1e-4, "the client has the server's energy");
    }

    // ---- job 15: damage tweaks

    @Test
    void armorCountsAgainstArmorBypassingDamageAndReductionUpgradesWorkOutsideArmorMode() {
        Game.wear(Game.set("nanosuit_2"));
        hurt(5);
        // Although the hit bypasses armor, it is still reduced with the suit's 28 and 8.
        assertEquals(20 - CombatRules.m_19272_(5, 28, 8), sp.m_21223_(), 1e-4);
        ItemStack helmet = new ItemStack(item("nanosuit_1_helmet"));
        // Only the third upgrade byte is enabled. After three ticks it must cut damage by 15% even
        // in strength mode: 10 × 0.85 = 8.5, reduced with 12 and toughness 0.
        helmet.m_41784_().m_128382_(Nanosuit.UNLOCK_UPGRADE_NBT_KEY, new byte[] {0, 0, Nanosuit.UPGRADE_ENABLED});
        Game.wear(null, ModItems.NANOSUIT_1_CHESTPLATE, ModItems.NANOSUIT_1_LEGGINGS, ModItems.NANOSUIT_1_BOOTS);
        sp.m_8061_(EquipmentSlot.HEAD, helmet);
        game.runTicks(3);
        Game.switchTo(SuitMode.MAXIMUM_STRENGTH);
        sp.m_21153_(20);
        hurt(10);
        assertEquals(20 - CombatRules.m_19272_(10 * 0.85F, 12, 0), sp.m_21223_(), 1e-4);
    }
}
