/*
 * Plays the Nanosuit upgrade menu through the client, with the H key, Tab, arrows, Enter, Escape
 * and clicks at points of the scaled GUI, and checks the result on the server player and, where it
 * syncs, the client player. open puts on a Nanosuit 2, puts catalysts in inventory slot 0 and
 * presses H; reopen presses H again on a later visit. The tests move through four pages in Tab
 * order: an unlock page, Armor (enchantments per piece), Adapt (armor items lend their modifiers)
 * and Hud (the energy box). leaveAsFound runs after each test: it closes any open screen, takes
 * the suit off and empties the inventory.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.solvavan.crysismod.config.CrysisModClientConfigs;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeMenu;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeScreen;
import com.solvavan.crysismod.inventory.upgrade_menu.NanosuitUpgradeScreen.UpgradePage;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.networking.Messages;
import com.solvavan.crysismod.networking.packet.C2S.upgrades.AdaptC2SPacket;
import com.solvavan.crysismod.ui.ErrorDialog;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.host.Launcher;

/** Jobs 23-27: the upgrade menu opened with H and played page by page with keys and the mouse. */
class UpgradeMenuTest {
    /** The 854 x 480 window draws its GUI at scale 2 (427 x 240); the 176 x 166 menu image sits at (125, 37). */
    private static final int GUI_SCALE = 2;

    private static Launcher game() {
        return Game.get();
    }

    /** Moves the mouse to a point of the scaled GUI, as the window's cursor would. */
    private static void mouse(double x, double y) {
        // GUI points are doubled into window pixels, so the arrow at (327, 120) becomes (654,
        // 240).
        game().minecraft.f_91067_.m_91561_(0L, x * GUI_SCALE, y * GUI_SCALE);
    }

    private static void click(double x, double y) {
        mouse(x, y);
        Game.click(GLFW.GLFW_MOUSE_BUTTON_LEFT);
    }

    /** Puts on a fresh Nanosuit 2 with the catalysts in the first slot, then opens the menu. */
    private static NanosuitUpgradeScreen open(int catalysts) {
        Game.wearNanosuit2();
        game().serverPlayer.m_150109_().m_6836_(0, new ItemStack(ModItems.NANO_CATALYST.get(), catalysts));
        // One tick passes before H so the inventory change is in place when the menu opens.
        game().runTicks(1);
        return reopen();
    }

    private static NanosuitUpgradeScreen reopen() {
        Game.tap(GLFW.GLFW_KEY_H);
        game().runTicks(2);
        return (NanosuitUpgradeScreen) game().minecraft.f_91080_;
    }

    private static int catalysts(Player player) {
        return player.m_150109_().m_8020_(0).m_41613_();
    }

    private static CompoundTag helmetTag(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41784_();
    }

    private static void untilDialogGone(NanosuitUpgradeScreen screen) {
        // Waits at most 100 ticks while the first entry of m_6702_() is an ErrorDialog, so a
        // dialog that never goes lets the next assertion fail instead of hanging.
        for (int i = 0; i < 100 && screen.m_6702_().get(0) instanceof ErrorDialog; i++) game().tick();
    }

    @AfterEach
    void leaveAsFound() {
        if (game().minecraft.f_91080_ != null) game().minecraft.f_91080_.m_7379_();
        Game.wear();
        game().serverPlayer.m_150109_().m_6211_();
        game().runTicks(2);
    }

    @Test
    void hOpensTheMenuArrowsAndTabTurnPagesHClosesBothSides() {
        NanosuitUpgradeScreen screen = open(0);
        NanosuitUpgradeMenu menu = assertInstanceOf(NanosuitUpgradeMenu.class, game().serverPlayer.f_36096_);
        assertEquals(menu.f_38840_, screen.m_6262_().f_38840_);
        assertSame(screen.m_6262_(), game().localPlayer.f_36096_);
        // The image spans x 125 to 301, so 327 is 26 units right of it and 99 is 26 units left;
        // these two points are the arrows.
        click(327, 120); // the > arrow right of the image
        assertEquals(UpgradePage.Armor, screen.getCurrentPage());
        // From Armor, two Tabs reach Hud and the < arrow then steps back to Adapt, so the order is
        // Armor, Adapt, Hud.
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_TAB);
        assertEquals(UpgradePage.Hud, screen.getCurrentPage());
        click(99, 120); // the < arrow
        assertEquals(UpgradePage.Adapt, screen.getCurrentPage());
        // H closes the menu too, and the menu is cleared on the server and the client player
        // alike.
        Game.tap(GLFW.GLFW_KEY_H);
        game().runTicks(1);
        assertNull(game().minecraft.f_91080_);
        assertNull(game().serverPlayer.f_36096_);
        assertNull(game().localPlayer.f_36096_);
    }

    @Test
    void withoutAFullSetHOpensNothing() {
        Game.wear(ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS);
        Game.tap(GLFW.GLFW_KEY_H);
        game().runTicks(2);
        assertNull(game().minecraft.f_91080_);
        assertNull(game().serverPlayer.f_36096_);
    }

    @Test
    void suitPageUnlocksForCatalystsAndTheSuitTakesItOnClose() {
        NanosuitUpgradeScreen screen = open(64);
        float base = ICrysisModPlayer.Cast(game().serverPlayer).getNanosuit().getDamageToEnergyMultiplier();
        // The two Enters unlock the first upgrade; 64 − 57 shows it costs 7 catalysts on both
        // players.
        Game.tap(GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals(57, catalysts(game().serverPlayer));
        assertEquals(57, catalysts(game().localPlayer));
        // The text drawn in the latest GuiGraphics frame must include the new count "57".
        assertTrue(GuiGraphics.latest().drawn().stream().anyMatch(d -> "57".equals(d.text())), "the count shown follows the unlock");
        assertEquals(1, helmetTag(game().serverPlayer).m_128463_("unlockedUpgrades")[0]);
        // The multiplier does not change until the screen closes; only then does it become half of
        // base on both players.
        assertEquals(base, ICrysisModPlayer.Cast(game().serverPlayer).getNanosuit().getDamageToEnergyMultiplier());
        screen.m_7379_();
        game().runTicks(1);
        for (Player player : new Player[] {game().serverPlayer, game().localPlayer})
            assertEquals(base * 0.5F, ICrysisModPlayer.Cast(player).getNanosuit().getDamageToEnergyMultiplier(), 1e-6);

        screen = reopen();
        // A second unlock raises the helmet's first byte to 2. After closing, the multiplier is
        // back at base.
        Game.tap(GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        screen.m_7379_();
        game().runTicks(1);
        assertEquals(2, helmetTag(game().serverPlayer).m_128463_("unlockedUpgrades")[0]);
        assertEquals(base, ICrysisModPlayer.Cast(game().serverPlayer).getNanosuit().getDamageToEnergyMultiplier());
    }

    @Test
    void tooFewCatalystsSpendAndUnlockNothing() {
        open(6);
        Game.tap(GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        // 6 is below the cost of 7, so nothing is spent and the byte array stays empty.
        assertEquals(6, catalysts(game().serverPlayer));
        assertEquals(6, catalysts(game().localPlayer));
        assertEquals(0, helmetTag(game().serverPlayer).m_128463_("unlockedUpgrades").length);
    }

    @Test
    void aClickSelectsTheTileWhereItIsDrawnAndBesideTheTilesNothing() {
        open(64);
        click(164, 152); // inside the helmet's column, below its three tiles
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals(64, catalysts(game().serverPlayer));
        // x 164 is the helmet's column; 61 lies 2 units above the tile's bottom edge at 63 and
        // must still select it, while 152, below the three tiles, selects nothing.
        click(164, 61); // near the bottom edge of the helmet's first tile, drawn from 37 to 63
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals(57, catalysts(game().serverPlayer));
    }

    @Test
    void aClickAfterScrollingAndAResizeSelectsTheTileDrawnThere() {
        NanosuitUpgradeScreen screen = open(64);
        Game.tap(GLFW.GLFW_KEY_TAB);
        mouse(257, 50); // the boots' column: protection, fire, feather falling, blast, projectile
        // One scroll step over the boots' column followed by six ticks moves its list down by one
        // entry. The resize keeps the same 427 x 240 size, and fire protection must still be found
        // where it is drawn.
        game().minecraft.f_91067_.m_91526_(0L, 0, -1);
        game().runTicks(6);
        screen.m_6574_(game().minecraft, 427, 240);
        click(257, 50); // fire protection is drawn at the top now
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals("[{id:\"minecraft:fire_protection\",lvl:4s}]", game().serverPlayer.m_6844_(EquipmentSlot.FEET).m_41784_().m_128423_("Enchantments").toString());
    }

    @Test
    void aConflictingUnlockShortOfCatalystsUnlocksNothingOnEitherSide() {
        // Protection costs 16, leaving 23. Fire protection would cost 24, more than 23, so the
        // second unlock spends nothing on either side.
        open(39); // protection takes 16, fire protection would take 24
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_DOWN, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        for (Player player : new Player[] {game().serverPlayer, game().localPlayer}) {
            assertEquals(23, catalysts(player));
            assertFalse(String.valueOf(helmetTag(player).m_128423_("DisabledEnchantments")).contains("fire_protection"));
        }
    }

    @Test
    void armorPageUnlocksAnEnchantmentTogglesItAndAsksBeforeAConflict() {
        NanosuitUpgradeScreen screen = open(64);
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        // 64 − 16 = 48 after unlocking protection, which then appears at level 4 in the helmet's
        // tag.
        assertEquals(48, catalysts(game().serverPlayer));
        assertEquals("[{id:\"minecraft:protection\",lvl:4s}]", helmetTag(game().serverPlayer).m_128423_("Enchantments").toString());
        // Enter on an unlocked enchantment toggles it: off gives "[]", and on brings protection
        // back.
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals("[]", helmetTag(game().serverPlayer).m_128423_("Enchantments").toString());
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals("[{id:\"minecraft:protection\",lvl:4s}]", helmetTag(game().serverPlayer).m_128423_("Enchantments").toString());

        // Fire protection conflicts with the enabled protection, so the unlock first shows a
        // dialog. Escape closes it and leaves the screen open with nothing spent.
        Game.tap(GLFW.GLFW_KEY_DOWN, GLFW.GLFW_KEY_ENTER);
        ErrorDialog dialog = assertInstanceOf(ErrorDialog.class, screen.m_6702_().get(0));
        assertTrue(dialog.m_6035_().getString().endsWith(" until the conflicts are resolved."), dialog.m_6035_().getString());
        Game.tap(GLFW.GLFW_KEY_ESCAPE);
        untilDialogGone(screen);
        assertSame(screen, game().minecraft.f_91080_);
        assertEquals(48, catalysts(game().serverPlayer));
        // Confirming the unlock costs 24 (48 → 24). Fire protection is stored in
        // DisabledEnchantments because protection stays enabled.
        Game.tap(GLFW.GLFW_KEY_ENTER);
        Game.tap(GLFW.GLFW_KEY_ENTER);
        game().runTicks(1);
        assertEquals(24, catalysts(game().serverPlayer));
        assertEquals(24, catalysts(game().localPlayer));
        assertEquals("[{id:\"minecraft:fire_protection\",lvl:4s}]", helmetTag(game().serverPlayer).m_128423_("DisabledEnchantments").toString());
    }

    @Test
    void enablingAConflictingEnchantmentShowsTheDialogAndEscapeAnswersIt() {
        NanosuitUpgradeScreen screen = open(64);
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_DOWN, GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_ENTER);
        untilDialogGone(screen);
        // Enabling the unlocked fire protection raises the dialog again. Answering it with Escape
        // keeps the enchantment disabled.
        Game.tap(GLFW.GLFW_KEY_ENTER);
        assertInstanceOf(ErrorDialog.class, screen.m_6702_().get(0));
        Game.tap(GLFW.GLFW_KEY_ESCAPE);
        untilDialogGone(screen);
        assertFalse(screen.m_6702_().get(0) instanceof ErrorDialog);
        assertSame(screen, game().minecraft.f_91080_);
        assertEquals("[{id:\"minecraft:fire_protection\",lvl:4s}]", helmetTag(game().serverPlayer).m_128423_("DisabledEnchantments").toString());
    }

    @Test
    void adaptSlotGivesThePieceTheArmorsModifiersAndAnEmptySlotResetsIt() {
        game().serverPlayer.m_150109_().m_6836_(9, new ItemStack(Items.f_42468_));
        game().serverPlayer.m_150109_().m_6836_(10, new ItemStack(Items.f_42473_));
        NanosuitUpgradeScreen screen = open(0);
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_TAB);
        assertEquals(UpgradePage.Adapt, screen.getCurrentPage());
        click(159, 110); // picks the chestplate up from its inventory slot
        // The helmet's adapt slot refuses the item from slot 10, and the second click on (159,
        // 110) puts it back, so no AdaptedItem is set.
        click(115, 78); // the helmet's adapt slot refuses it
        click(159, 110);
        game().runTicks(1);
        assertFalse(helmetTag(game().serverPlayer).m_128441_("AdaptedItem"));
        assertEquals(Items.f_42473_, game().serverPlayer.m_150109_().m_8020_(10).m_41720_());

        Game.key(GLFW.GLFW_KEY_LEFT_SHIFT, true);
        click(141, 110); // shift-click: the iron helmet moves into the helmet's adapt slot
        game().runTicks(1);
        assertEquals(Items.f_42468_, screen.m_6262_().f_38839_.get(0).m_7993_().m_41720_());
        AttributeModifier armor = game().serverPlayer.m_6844_(EquipmentSlot.HEAD).m_41638_(EquipmentSlot.HEAD).get(Attributes.f_22284_).iterator().next();
        // With the item from slot 9 adapted, the helmet's armor modifier reads 2.0; emptying the
        // slot restores 5.0, and the item goes to inventory slot 8.
        assertEquals(2.0, armor.m_22218_());
        click(115, 78);
        game().runTicks(1);
        assertFalse(helmetTag(game().serverPlayer).m_128441_("AdaptedItem"));
        assertEquals(5.0, game().serverPlayer.m_6844_(EquipmentSlot.HEAD).m_41638_(EquipmentSlot.HEAD).get(Attributes.f_22284_).iterator().next().m_22218_());
        assertEquals(Items.f_42468_, game().serverPlayer.m_150109_().m_8020_(8).m_41720_());

        click(285, 168); // shift-click from hotbar slot 8: back into the adapt slot
        Game.key(GLFW.GLFW_KEY_LEFT_SHIFT, false);
        game().runTicks(1);
        assertTrue(helmetTag(game().serverPlayer).m_128441_("AdaptedItem"));
        click(115, 78); // a plain click takes it out of the adapt slot
        click(285, 168); // and puts it back in the hotbar
        game().runTicks(1);
        assertFalse(helmetTag(game().serverPlayer).m_128441_("AdaptedItem"), "taken out by a plain click");
        assertEquals(Items.f_42468_, game().serverPlayer.m_150109_().m_8020_(8).m_41720_());

        // The packet names an item that is not in the inventory, so the server must not set
        // AdaptedItem.
        Messages.sendToServer(new AdaptC2SPacket(new ItemStack(Items.f_42472_), EquipmentSlot.HEAD));
        game().runTicks(1);
        assertFalse(helmetTag(game().serverPlayer).m_128441_("AdaptedItem"), "armor the player does not have");
    }

    @Test
    void hudPageDragAndScrollMoveAndSizeTheEnergyBoxAndSaveIt() throws Exception {
        // The three cached values are read first so the end of the test can restore them.
        float x = CrysisModClientConfigs.GetNanosuitEnergyXPercentCache(), y = CrysisModClientConfigs.GetNanosuitEnergyYPercentCache();
        float width = CrysisModClientConfigs.GetNanosuitEnergyWidthPercentCache();
        open(0);
        Game.tap(GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_TAB, GLFW.GLFW_KEY_TAB);
        // The box's right edge sits 427 × x from the right and its bottom 240 × y from the bottom;
        // it is 427 × width wide and half that tall. For example, width 0.2, x 0.05 and y 0.05
        // give left 320 and top 185.
        int left = (int) (427 - 427 * width - 427 * x), top = (int) (240 - 427 * width / 2 - 240 * y);
        mouse(left + 10, top + 10);
        game().minecraft.f_91067_.m_91530_(0L, 0, 1, 0);
        // The drag moves the box 100 units left and 50 up: 100 / 427 ≈ 0.23 exceeds the 0.15
        // checked, and 50 / 240 ≈ 0.21 exceeds 0.1.
        mouse(left - 90, top - 40);
        game().minecraft.f_91067_.m_91530_(0L, 0, 0, 0);
        float movedX = CrysisModClientConfigs.GetNanosuitEnergyXPercentCache();
        assertTrue(movedX > x + 0.15F, "x percent " + movedX);
        assertTrue(CrysisModClientConfigs.GetNanosuitEnergyYPercentCache() > y + 0.1F);
        assertEquals(movedX, saved("x"), 1e-6);

        // Two scroll steps over the box must widen it, and the new width must also be in the file.
        game().minecraft.f_91067_.m_91526_(0L, 0, 2);
        float grown = CrysisModClientConfigs.GetNanosuitEnergyWidthPercentCache();
        assertTrue(grown > width, "width percent " + grown);
        assertEquals(grown, saved("width"), 1e-6);

        // Puts the box back where it was found, then calls CompleteNanosuitEnergyModification
        // after the setters.
        CrysisModClientConfigs.SetNanosuitEnergyXPercentCache(x);
        CrysisModClientConfigs.SetNanosuitEnergyYPercentCache(y);
        CrysisModClientConfigs.SetNanosuitEnergyWidthPercentCache(width);
        CrysisModClientConfigs.CompleteNanosuitEnergyModification();
    }

    private static double saved(String which) throws Exception {
        // Reads the client config from the run directory and finds the key "nanosuit 1 energy
        // <which> percent" in the section "Client Configs for Crysis Mod".
        Config toml = new TomlParser().parse(Files.readString(game().runDir.resolve("config/crysismod-client.toml")));
        return toml.<Number>get(java.util.List.of("Client Configs for Crysis Mod", "nanosuit 1 energy " + which + " percent")).doubleValue();
    }
}
