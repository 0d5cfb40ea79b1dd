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
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitOne;
import com.solvavan.crysismod.nanosuit_functions.NanosuitTwo;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.networking.packet.C2S.SuitModeSwitchC2SPacket;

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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.host.Launcher;

/** Jobs 4-15: the suit's items, activation, energy, modes and damage rules, played through the start. */
class SuitTest {
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};
    private final Launcher game = Game.get();
    private final ServerPlayer sp = game.serverPlayer;
    private final Player lp = game.localPlayer;
    private final List<Mob> mobs = new ArrayList<>();

    @AfterEach
    void takeOffAndHeal() {
        mobs.forEach(Mob::m_146870_);
        sprint(false);
        wear((String) null);
        for (Player p : List.of(sp, lp)) {
            p.m_21153_(20);
            p.f_19802_ = 0;
            p.m_20256_(Vec3.f_82478_);
        }
        lp.m_6034_(0.5, 0, 0.5);
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("crysismod", id));
    }

    /** One set name per slot, head to feet, the last repeating ("nanosuit_2" is the full set); null leaves a slot empty. */
    private void wear(String... sets) {
        for (int i = 0; i < 4; i++) {
            String set = sets[Math.min(i, sets.length - 1)];
            sp.m_8061_(SLOTS[i], set == null ? ItemStack.f_41583_ : new ItemStack(item(set + "_" + PIECES[i])));
        }
        game.runTicks(3);
    }

    private static Nanosuit suit(Player player) {
        return NanosuitUtilities.GetNanosuit(player);
    }

    /** What the switcher sends on release: the client switches, the server follows a tick later. */
    private void switchTo(SuitMode mode) {
        SuitModeSwitchC2SPacket.Send(lp, mode);
        game.tick();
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
            for (String piece : PIECES) assertInstanceOf(NanosuitItem.class, item(set + "_" + piece));
        assertNotNull(item("nano_catalyst"));
        assertNotNull(item("nano_fibers"));
        wear("nanosuit_2");
        assertEquals(28, sp.m_21230_());
        assertEquals(8, sp.m_21133_(Attributes.f_22285_));
        wear("nanosuit_2b");
        assertEquals(6, sp.m_21230_());

        ItemStack helmet = new ItemStack(item("nanosuit_1_helmet"));
        helmet.m_41784_().m_128382_(Nanosuit.UNLOCK_UPGRADE_NBT_KEY, new byte[] {Nanosuit.UPGRADE_ENABLED, Nanosuit.UPGRADE_DISABLED, 0});
        List<Component> lines = new ArrayList<>();
        helmet.m_41720_().m_7373_(helmet, sp.m_9236_(), lines, null);
        assertEquals(List.of("Upgrades: 2", "Allowed Suit Modes: ", "Suit Mode: Maximum Armor", "Suit Mode: Maximum Speed",
                "Suit Mode: Maximum Strength", "Suit Mode: Cloak"), lines.stream().map(Component::getString).toList());
    }

    // ---- job 6: activation, saving, air

    @Test
    void fullSetGivesTheSuitOnBothSidesAndOnePieceOffTakesItAway() {
        wear("nanosuit_2");
        assertInstanceOf(NanosuitTwo.class, suit(sp));
        assertInstanceOf(NanosuitTwo.class, suit(lp));
        wear("nanosuit_1");
        assertInstanceOf(NanosuitOne.class, suit(sp));
        assertTrue(suit(sp).isEquipped() && suit(lp).isEquipped());
        wear(null, "nanosuit_1");
        assertNull(suit(sp));
        assertNull(suit(lp));
    }

    @Test
    void halfASetOrPiecesOfTwoClassesGiveNoSuit() {
        wear("nanosuit_2", "nanosuit_2", "nanosuit_2", null);
        assertNull(suit(sp));
        wear("nanosuit_2", "nanosuit_2", "nanosuit_2", "nanosuit_1");
        assertNull(suit(sp));
        assertNull(suit(lp));
    }

    @Test
    void energyModeAndFlagsAreSavedWithThePlayerAndLoadedBack() {
        wear("nanosuit_2");
        switchTo(SuitMode.MAXIMUM_ARMOR);
        switchTo(SuitMode.MAXIMUM_SPEED);
        hurt(20);
        float energy = suit(sp).getEnergy();
        ServerPlayer loaded = new ServerPlayer(game.server, game.serverLevel);
        loaded.m_20258_(sp.m_20240_(new CompoundTag()));
        Nanosuit back = suit(loaded);
        assertEquals(energy, back.getEnergy());
        assertTrue(back.isArmor() && back.isSpeed() && !back.isStrength());
        assertEquals(speed(sp), speed(loaded), 1e-9);
        assertEquals(1.0F, loaded.m_274421_());
    }

    @Test
    void underWaterTheWearerKeepsItsAir() {
        BlockPos eyes = BlockPos.m_274561_(sp.m_146892_().f_82479_, sp.m_146892_().f_82480_, sp.m_146892_().f_82481_);
        game.serverLevel.m_7731_(eyes, Blocks.f_49990_.m_49966_(), 3);
        try {
            game.runTicks(4);
            assertTrue(sp.m_20146_() < sp.m_6062_());
            wear("nanosuit_1");
            game.runTicks(4);
            assertEquals(sp.m_6062_(), sp.m_20146_());
        } finally {
            game.serverLevel.m_7731_(eyes, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    // ---- job 7: energy

    @Test
    void energyDrainsWhileCloakedAndRechargesAfterTheDelay() {
        wear("nanosuit_2b");
        switchTo(SuitMode.CLOAK_ENGAGED);
        game.runTicks(3);
        float drained = suit(sp).getEnergy();
        assertTrue(drained < 100 && suit(lp).getEnergy() < 100);
        switchTo(SuitMode.CLOAK_ENGAGED);
        game.runTicks(20);
        assertTrue(suit(sp).getEnergy() > drained && suit(lp).getEnergy() > drained);
    }

    // ---- job 8: mode switcher

    private void holdVAndAim(double x, double y) {
        game.minecraft.f_91068_.m_90893_(0, GLFW.GLFW_KEY_V, 0, 1, 0);
        game.tick();
        game.minecraft.f_91067_.m_91561_(0, x, y);
        game.tick();
        game.minecraft.f_91068_.m_90893_(0, GLFW.GLFW_KEY_V, 0, 0, 0);
        game.runTicks(2);
    }

    @Test
    void holdingVAimingAndReleasingSwitchesTheModeOnBothSides() {
        wear("nanosuit_2");
        holdVAndAim(800, 240);
        assertTrue(suit(sp).isSpeed() && suit(lp).isSpeed());
        wear("nanosuit_1");
        holdVAndAim(427, 20);
        assertSame(SuitMode.MAXIMUM_SPEED, suit(sp).getSuitMode());
        assertSame(SuitMode.MAXIMUM_SPEED, suit(lp).getSuitMode());
    }

    @Test
    void aModeTheSuitDoesNotAllowFallsBackToTheDefault() {
        wear("nanosuit_1");
        switchTo(SuitMode.MAXIMUM_SPEED);
        switchTo(SuitMode.NULL);
        assertSame(SuitMode.MAXIMUM_ARMOR, suit(sp).getSuitMode());
    }

    // ---- job 9: Nanosuit 2 flags

    @Test
    void nanosuit2StrengthAndSpeedCombineWithArmor() {
        wear("nanosuit_2");
        switchTo(SuitMode.MAXIMUM_ARMOR);
        switchTo(SuitMode.MAXIMUM_STRENGTH);
        switchTo(SuitMode.MAXIMUM_SPEED);
        switchTo(SuitMode.MAXIMUM_STRENGTH);
        for (Player p : List.of(sp, lp)) assertTrue(suit(p).isArmor() && suit(p).isSpeed() && !suit(p).isStrength());
        ItemStack chest = lp.m_6844_(EquipmentSlot.CHEST);
        assertEquals("Maximum Speed: Enabled", ((NanosuitItem) chest.m_41720_()).getHoverTextForSuitMode(lp, SuitMode.MAXIMUM_SPEED, chest));
    }

    // ---- job 10: maximum armor

    @Test
    void maximumArmorTakesTheDamageFromEnergyFirst() {
        wear("nanosuit_2");
        switchTo(SuitMode.MAXIMUM_ARMOR);
        float energy = suit(sp).getEnergy();
        hurt(4);
        assertEquals(20, sp.m_21223_());
        assertEquals(energy - 4 * 2.25F, suit(sp).getEnergy(), 1e-4);
        game.flushNetwork();
        assertEquals(suit(sp).getEnergy(), suit(lp).getEnergy());
        energy = suit(sp).getEnergy();
        hurt(60);
        assertEquals(20 - CombatRules.m_19272_(60 - energy / 2.25F, 28, 8), sp.m_21223_(), 1e-4);
        assertEquals(0, suit(sp).getEnergy());
        assertSame(SuitMode.NULL, suit(sp).getSuitMode());
    }

    // ---- job 11: maximum speed

    @Test
    void maximumSpeedBuffsMovementStepMiningAndDrainsWhileSprinting() {
        wear("nanosuit_1");
        switchTo(SuitMode.MAXIMUM_SPEED);
        assertEquals(0.1 * (1 + 3 * 0.33F), speed(sp), 1e-6);
        assertEquals(speed(sp), speed(lp), 1e-9);
        assertEquals(1.0F, sp.m_274421_());
        assertEquals(4.75F, sp.getDigSpeed(null, null));
        sprint(true);
        game.runTicks(2);
        assertEquals(0.1 * 4 * 1.3, speed(sp), 1e-6);
        assertTrue(suit(sp).getEnergy() < 100);
        sprint(false);
        wear((String) null);
        for (Player p : List.of(sp, lp)) {
            assertEquals(0.1, speed(p), 1e-9);
            assertEquals(0.6F, p.m_274421_());
        }
    }

    @Test
    void runningOutOfEnergyStopsTheSprintAndLowersTheBoost() {
        wear("nanosuit_1");
        switchTo(SuitMode.MAXIMUM_SPEED);
        sprint(true);
        game.runTicks(32);
        assertFalse(lp.m_20142_() || sp.m_20142_());
        assertEquals(0.1 * (1 + 3 * 0.33F), speed(sp), 1e-6);
    }

    // ---- job 12: maximum strength

    @Test
    void maximumStrengthHitsHarderAtAnEnergyCostAndJumpsHigher() {
        wear("nanosuit_2");
        Mob frog = frog();
        sp.m_5706_(frog);
        assertEquals(99, frog.m_21223_());
        switchTo(SuitMode.MAXIMUM_STRENGTH);
        frog.f_19802_ = 0;
        sp.m_5706_(frog);
        assertEquals(99 - 16, frog.m_21223_());
        assertEquals(80, suit(sp).getEnergy());
        lp.m_6862_(true);
        game.tick();
        lp.m_6862_(false);
        assertTrue(lp.m_20184_().f_82480_ > 0.6);
        assertEquals(80 - 15, suit(lp).getEnergy(), 1e-4);
        suit(sp).setEnergy(10);
        frog.f_19802_ = 0;
        sp.m_5706_(frog);
        assertEquals(99 - 16 - 1, frog.m_21223_());
        assertEquals(10, suit(sp).getEnergy());
    }

    // ---- job 13: cloak

    @Test
    void cloakMakesTheWearerInvisibleDecoysMobsAndAttackingEmptiesEnergy() {
        wear("nanosuit_2");
        Mob frog = frog();
        switchTo(SuitMode.CLOAK_ENGAGED);
        game.runTicks(12);
        assertTrue(suit(lp).isInvisible());
        frog.m_6710_(sp);
        game.tick();
        assertNotNull(suit(sp).getServerCloakDummy());
        assertSame(suit(sp).getServerCloakDummy(), frog.m_5448_());
        sp.m_5706_(frog);
        game.flushNetwork();
        assertEquals(0, suit(sp).getEnergy());
        assertEquals(0, suit(lp).getEnergy());
        assertSame(SuitMode.NULL, suit(sp).getSuitMode());
    }

    // ---- job 14: fall damage

    @Test
    void fallDamageIsScaledDownByTheJumpHeight() {
        wear("nanosuit_2b");
        sp.m_142535_(13, 1, sp.m_269291_().m_268989_());
        assertEquals(20 - CombatRules.m_19272_((float) Math.ceil(13 / 2.15F - 3), 6, 0), sp.m_21223_(), 1e-4);
    }

    // ---- job 15: damage tweaks

    @Test
    void armorCountsAgainstArmorBypassingDamageAndReductionUpgradesWorkOutsideArmorMode() {
        wear("nanosuit_2");
        hurt(5);
        assertEquals(20 - CombatRules.m_19272_(5, 28, 8), sp.m_21223_(), 1e-4);
        ItemStack helmet = new ItemStack(item("nanosuit_1_helmet"));
        helmet.m_41784_().m_128382_(Nanosuit.UNLOCK_UPGRADE_NBT_KEY, new byte[] {0, 0, Nanosuit.UPGRADE_ENABLED});
        wear(null, "nanosuit_1");
        sp.m_8061_(EquipmentSlot.HEAD, helmet);
        game.runTicks(3);
        switchTo(SuitMode.MAXIMUM_STRENGTH);
        sp.m_21153_(20);
        hurt(10);
        assertEquals(20 - CombatRules.m_19272_(10 * 0.85F, 12, 0), sp.m_21223_(), 1e-4);
    }
}
