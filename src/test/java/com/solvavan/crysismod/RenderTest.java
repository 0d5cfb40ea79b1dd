/*
 * Checks what the client draws each frame for the mod. HUD draws are read back from the last
 * frame's GuiGraphics list and model geometry from the buffer source's batches, both filtered by
 * texture name. Each test puts a suit on through Game, switches modes, presses keys or changes the
 * camera, then ticks so a new frame exists, and counts draws, texture coordinates and vertices.
 * The AfterEach hook resets the static visor and night-vision flags, the carried entity, the
 * camera and the armour, because the game is shared by every test.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.CameraType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.host.Launcher;

/** Jobs 28-29: the HUD overlay and the suit's rendering, as the host draws them each frame. */
class RenderTest {
    private static final String HUD_1 = "crysismod:textures/hud/nanosuit_1/nanosuit_1_hud.png";
    private static final String HUD_2 = "crysismod:textures/hud/nanosuit_2/nanosuit_2_hud.png";
    /**
     * STEVE is the skin texture; its vertex count tells whether the bare arm or body was drawn.
     */
    private static final String STEVE = "minecraft:textures/entity/player/wide/steve.png";
    private final Launcher game = Game.get();

    private void camera(CameraType type) {
        // One tick after setting the camera draws a frame with the new view.
        game.minecraft.f_91066_.m_92157_(type);
        game.tick();
    }

    /** What the last frame drew on the screen with that texture (all kinds when null). */
    private static List<GuiGraphics.Drawn> drawn(String texture) {
        // With a texture given, keeps only draws whose text equals it exactly.
        return GuiGraphics.latest().drawn().stream().filter(d -> texture == null || texture.equals(d.text())).toList();
    }

    /** The model batches of the last frame whose render type names the texture. */
    private List<MultiBufferSource.Batch> batches(String texture) {
        // Matches by substring of the render type's string form, so a prefix such as crysismod:
        // selects many batches and an empty string selects all of them.
        return game.minecraft.m_91269_().m_110104_().batches().stream().filter(b -> b.type().toString().contains(texture)).toList();
    }

    private int vertices(String texture) {
        // A sum of 0 means nothing was drawn with that texture in the last frame.
        return batches(texture).stream().mapToInt(b -> b.vertices).sum();
    }

    @AfterEach
    void restore() {
        // The flags are static and outlive the test, so they are reset by hand.
        ClientNanoSuitEvents.VISOR = false;
        ClientNanoSuitEvents.NIGHT_VISION = false;
        ICrysisModPlayer.Cast(game.localPlayer).setCarriedEntity(null);
        game.minecraft.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        Game.wear();
    }

    // ---- job 28: the nanosuit_hud overlay

    @Test
    void hudDrawsTheWornHelmetsEnergyHolderAndNothingWithoutOne() {
        Game.wear(Game.set("nanosuit_1"));
        // The holder frame is the draw with v1 of 0. Its size tells the HUDs apart: 85 by 42 for
        // nanosuit_1 and 85 by 31 for nanosuit_2.
        assertEquals(List.of(85, 42), drawn(HUD_1).stream().filter(d -> d.v1() == 0).map(d -> List.of(d.width(), d.height())).findFirst().orElseThrow());
        Game.wear(Game.set("nanosuit_2"));
        assertEquals(List.of(85, 31), drawn(HUD_2).stream().filter(d -> d.v1() == 0).map(d -> List.of(d.width(), d.height())).findFirst().orElseThrow());
        Game.wear();
        // Without a helmet nothing at all is drawn.
        assertEquals(List.of(), drawn(null));
    }

    @Test
    void nanosuit1BarsFollowEnergyAndHealthTheModeIconFollowsTheModeAndEnergyNeedsAFullSet() {
        Game.wear(Game.set("nanosuit_1"));
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        float energy = Game.suit(game.localPlayer).getEnergy();
        List<GuiGraphics.Drawn> hud = drawn(HUD_1);
        // The energy bar's width is half the 85-pixel holder scaled by energy out of 100 and
        // truncated; energy 80 gives (int)(42.5 * 0.8) = 34. The bar is found by its u2 of
        // 123/256.
        assertEquals((int) (85 / 2.0F * energy / 100.0F), hud.stream().filter(d -> d.u2() == 123 / 256.0F).findFirst().orElseThrow().width());
        // At full health the bar at v1 224/288 is (int)(42.5 * 1) = 42 wide.
        assertEquals(42, hud.stream().filter(d -> d.v1() == 224 / 288.0F).findFirst().orElseThrow().width(), "full health, half the holder");
        assertTrue(hud.stream().anyMatch(d -> d.u1() == 128 / 256.0F && d.v1() == 160 / 288.0F), "the speed mode icon");
        // A helmet alone is no full set, so the energy bar goes while the frame and health bar
        // remain.
        Game.wear(ModItems.NANOSUIT_1_HELMET);
        hud = drawn(HUD_1);
        assertTrue(hud.stream().noneMatch(d -> d.u2() == 123 / 256.0F), "no energy bar without a suit");
        assertTrue(hud.stream().anyMatch(d -> d.v1() == 224 / 288.0F) && hud.stream().anyMatch(d -> d.v1() == 0), "health and frame still drawn");
    }

    @Test
    void nightVisionTintAndVisorFrameShowInFirstPersonOnly() {
        Game.wear(Game.set("nanosuit_1"));
        // After the two taps, the only fill must cover the whole 427 by 240 screen in the
        // night-vision colour, and exactly one visor blit must cover the screen.
        Game.tap(GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_B);
        game.tick();
        assertEquals(List.of(new GuiGraphics.Drawn("fill", null, 0, 0, 427, 240, ModColors.NIGHT_VISION.getRGB())),
                GuiGraphics.latest().drawn().stream().filter(d -> d.kind().equals("fill")).toList());
        assertEquals(1, drawn("crysismod:textures/hud/nanosuit_1/nanosuit_1_visor.png").stream().filter(d -> d.width() == 427 && d.height() == 240).count());
        // In third person the flags stay on, but neither the fill nor the visor is drawn.
        camera(CameraType.THIRD_PERSON_BACK);
        assertEquals(0, GuiGraphics.latest().drawn().stream().filter(d -> d.kind().equals("fill")).count());
        assertEquals(0, drawn("crysismod:textures/hud/nanosuit_1/nanosuit_1_visor.png").size());
    }

    @Test
    void nanosuit2VisorFadesOnlyItselfNotWhatIsDrawnAfterIt() {
        Game.wear(Game.set("nanosuit_2"));
        Game.tap(GLFW.GLFW_KEY_B);
        game.tick();
        assertEquals(1, drawn("crysismod:textures/hud/nanosuit_2/nanosuit_2_visor.png").size());
        // The shader colour must be opaque white after the frame, so the visor's fade has not
        // carried into later draws.
        assertArrayEquals(new float[] {1, 1, 1, 1}, RenderSystem.getShaderColor(), "the shader colour after the frame");
    }

    @Test
    void modeSwitcherIsDrawnWhileVIsHeld() {
        Game.wear(Game.set("nanosuit_2"));
        // While V is held, the switcher's centre is drawn once and the element at u1 16/256 five
        // times. V is released at the end so it is not left held for later tests.
        Game.key(GLFW.GLFW_KEY_V, true);
        game.runTicks(2);
        assertEquals(1, drawn(HUD_1).stream().filter(d -> d.u1() == 0 && d.v1() == 224 / 288.0F).count(), "the switcher's centre");
        assertEquals(5, drawn(HUD_1).stream().filter(d -> d.u1() == 16 / 256.0F && d.v1() == 224 / 288.0F).count(), "one element per allowed mode");
        Game.key(GLFW.GLFW_KEY_V, false);
        game.runTicks(2);
    }

    @Test
    void nanosuit2ArmorModeBlitsTheHexagonTargetUntilTheModeChanges() {
        Game.wear(Game.set("nanosuit_2"));
        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        // Armor mode draws a texture named with # across at least the 427-wide screen, plus the
        // armor signal. Eight ticks after switching to NULL, no # texture remains.
        assertTrue(drawn(null).stream().anyMatch(d -> d.text() != null && d.text().startsWith("#") && d.width() >= 427), "hexagon overlay over the screen");
        assertTrue(drawn(HUD_2).stream().anyMatch(d -> d.u1() == 0 && d.v1() == 107 / 256.0F), "armor signal");
        Game.switchTo(SuitMode.NULL);
        game.runTicks(8);
        assertTrue(drawn(null).stream().noneMatch(d -> d.text() != null && d.text().startsWith("#")));
    }

    // ---- job 29: suit rendering

    @Test
    void suitIsDrawnOnThePlayerAndAsTheFirstPersonArm() {
        for (String name : new String[] {"nanosuit_1", "nanosuit_2"}) {
            Game.wear(Game.set(name));
            String texture = "crysismod:textures/models/armor/" + name + ".png";
            // In first person a full suit draws 8 arm vertices with its armour texture and none
            // with the skin. In third person all four pieces have vertices and the skin is hidden.
            assertEquals(List.of(8, 0), List.of(vertices(texture), vertices(STEVE)), "the nanosuit arm in place of the skin's");
            camera(CameraType.THIRD_PERSON_BACK);
            assertEquals(4, batches("armorCutoutNoCull(" + texture).stream().filter(b -> b.vertices > 0).count(), "four pieces");
            assertEquals(0, vertices(STEVE), "the skin is hidden under a full suit");
            camera(CameraType.FIRST_PERSON);
        }
        Game.wear();
        // Bare, the arm and sleeve give 16 skin vertices, and third person draws nothing from any
        // crysismod texture.
        assertEquals(16, vertices(STEVE), "the bare arm and sleeve");
        camera(CameraType.THIRD_PERSON_BACK);
        assertEquals(0, vertices("crysismod:"));
    }

    private int overlayAlpha() {
        // The top byte of the first overlay batch's colour, 0 to 255. get(0) throws if no overlay
        // batch was drawn.
        return batches("suit_mode_overlay").get(0).color >>> 24;
    }

    @Test
    void overlayIsTintedWithTheModesColour() {
        Game.wear(Game.set("nanosuit_1"));
        Game.switchTo(SuitMode.MAXIMUM_SPEED);
        camera(CameraType.THIRD_PERSON_BACK);
        MultiBufferSource.Batch overlay = batches("suit_mode_overlay").get(0);
        // The low 24 bits must match the mode's theme colour, and speed's alpha must be at least
        // 127, about half of 255.
        assertEquals(SuitMode.MAXIMUM_SPEED.getThemeColor().getRGB() & 0xFFFFFF, overlay.color & 0xFFFFFF);
        assertTrue(overlay.color >>> 24 >= 127, "speed pulses between half and full");

        Game.switchTo(SuitMode.MAXIMUM_ARMOR);
        game.tick();
        assertEquals(0, overlayAlpha(), "armor mode shows no overlay until a hit");
        // f_19802_ is zeroed just before the server-side hurt call of 1, and a tick carries the
        // result to the client's overlay.
        game.serverPlayer.f_19802_ = 0;
        game.serverPlayer.m_6469_(game.serverPlayer.m_269291_().m_268989_(), 1);
        game.tick();
        int flash = overlayAlpha();
        game.runTicks(4);
        assertTrue(flash > 200 && overlayAlpha() < flash, "a hit on the server flashes the client's overlay, then it fades");
    }

    @Test
    void handIsHiddenWhileZoomedOrCarryingAndACloakedPlayerIsNotDrawn() {
        Game.wear(Game.set("nanosuit_2"));
        String texture = "crysismod:textures/models/armor/nanosuit_2.png";
        // The first tap of B removes the hand's 8 suit vertices; the second brings them back.
        Game.tap(GLFW.GLFW_KEY_B);
        game.runTicks(2);
        assertEquals(0, vertices(texture), "zoomed");
        Game.tap(GLFW.GLFW_KEY_B);
        game.runTicks(2);
        assertEquals(8, vertices(texture));
        // A client-side item entity set as carried through the mixin interface also hides the
        // hand.
        ICrysisModPlayer.Cast(game.localPlayer).setCarriedEntity(new ItemEntity(EntityType.f_20461_, game.clientLevel));
        game.tick();
        assertEquals(0, vertices(texture), "carrying");
        ICrysisModPlayer.Cast(game.localPlayer).setCarriedEntity(null);
        Game.switchTo(SuitMode.CLOAK_ENGAGED);
        // Ticks up to 40 times until the local suit reports invisible. Running out does not fail
        // the test here; only the checks below do.
        for (int i = 0; i < 40 && !Game.suit(game.localPlayer).isInvisible(); i++) {
            game.tick();
        }
        assertEquals(0, vertices(texture), "cloaked hand");
        camera(CameraType.THIRD_PERSON_BACK);
        // batches("") matches every batch, so an empty list means a cloaked player produces no
        // batch at all in third person.
        assertEquals(List.of(), batches(""), "cloaked player");
    }
}
