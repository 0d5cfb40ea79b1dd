/*
 * Supplies HUD elements for the second nanosuit helmet: a hexagon overlay that zooms in or out as
 * maximum-armor mode toggles, an energy panel with mode signals, and a translucent full-screen
 * visor. The hexagon pattern is drawn once into an off-screen TextureTarget and reused each frame
 * until the screen size changes. ARMOR_OVERLAY steps the shared static ArmorAnimation value, asks
 * the overlay to rebuild if needed, then draws the cached target scaled by that value. Panel
 * pieces are cut from one 256 by 256 sheet and placed as fractions of a holder whose size comes
 * from client config.
 */
package com.solvavan.crysismod.client.hud;

import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.OpenGLTexture;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.config.CrysisModClientConfigs;
import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitHudElement;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.utilities.ModMath;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.joml.Vector2f;

public class NanosuitTwoHud {
    private static final Texture VISOR_RESOURCE =
            new Texture(
                    new ResourceLocation("crysismod", "textures/hud/nanosuit_2/nanosuit_2_visor.png"),
                    528,
                    528
            );

    private static final Texture NANOSUIT_2_HUD
            = new Texture(new ResourceLocation("crysismod", "textures/hud/nanosuit_2/nanosuit_2_hud.png"), 256, 256);

    /**
     * Sheet layout: the holder is on top, the armor and cloak signals lie in the band below it,
     * the energy strips start at row 129 and the hexagon tile is at 0,240.
     */
    public static final Texture ENERGY_HOLDER_TEXTURE = NANOSUIT_2_HUD.createSubImage(0, 0, 256, 96);
    private static final Texture ARMOR_SIGNAL_TEXTURE = NANOSUIT_2_HUD.createSubImage(0, 107, 128, 16);
    private static final Texture CLOAK_SIGNAL_TEXTURE = NANOSUIT_2_HUD.createSubImage(144, 103, 112, 20);



    private static boolean HasHelmet(Player player)
    {
        return NanosuitUtilities.HasANanosuitHelmet(player);
    }

    /**
     * Caches the hexagon pattern in a TextureTarget. drawHexagonOverlay must run before draw,
     * because target stays null until the first build.
     */
    private static class HexagonOverlay
    {
        /**
         * Size the target was built for; the starting value of -1 forces a build on the first
         * call.
         */
        private int width = -1;
        private int height = -1;

        public com.mojang.blaze3d.pipeline.TextureTarget target = null;

        private final ResourceLocation location = new ResourceLocation("crysismod", "hexagonoverlay");

        public void drawHexagon(GuiGraphics graphics, float x, float y, float width, float height,
                                Vector2f center, float distance)
        {
            float endX = x + width;
            float endY = y + height;

            // Each corner's alpha is 1 - distance*12 divided by that corner's distance from the
            // center, clamped to 0..1, so tiles fade out toward the central hole. Example:
            // distance 6 and a corner 144 pixels out give 1 - 72/144 = 0.5, while any corner 72
            // pixels out or closer gets 0. A distance of 0 leaves every corner at 1.
            Color topLeftColor = new Color(
                    1f, 1f, 1f, Mth.m_14036_(1f - (distance * 12f / center.distance(x, y)), 0f, 1f)
            );
            Color topRightColor = new Color(
                    1f, 1f, 1f, Mth.m_14036_(1f - (distance * 12f / center.distance(x + width, y)), 0f, 1f)
            );
            Color bottomLeftColor = new Color(
                    1f, 1f, 1f, Mth.m_14036_(1f - (distance * 12f / center.distance(x, y + height)), 0f, 1f)
            );
            Color bottomRightColor = new Color(
                    1f, 1f, 1f, Mth.m_14036_(1f - (distance * 12f / center.distance(x + width, y + height)), 0f, 1f)
            );


            // Every hexagon uses the 16 by 16 tile at 0,240 of the sheet, stretched to the given
            // size with the four corner colors blended across it.
            Graphics2D.draw(
                    graphics.m_280168_(),
                    NANOSUIT_2_HUD.createSubImage(0, 240, 16, 16),
                    x,
                    y,
                    width,
                    height,
                    topLeftColor,
                    topRightColor,
                    bottomLeftColor,
                    bottomRightColor
            );
        }

        public void drawHexagonOverlay(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height,
                                       Player player)
        {
            // The pattern is rebuilt only when the size changes, so the config values read below
            // take effect only then.
            if (this.width != width || this.height != height) {
                // The old target has m_83930_ called on it before it is replaced.
                if (target != null)
                    target.m_83930_();

                target = new com.mojang.blaze3d.pipeline.TextureTarget(width, height, false, false);
                this.width = width;
                this.height = height;

                // The hexagon draws below sit between this call on the new target and the same
                // call on the client's m_91385_() target at the end.
                target.m_83947_(true);

                // Tile size is a fraction of the screen width; if that fraction makes it 0, the
                // divisions below throw ArithmeticException.
                int hexagon_size = (int) (width * CrysisModClientConfigs.GetNanosuit2HexagonSizeCache());

                // to circumvent the need to draw hexagons in a circle pattern.
                // if we have a square of hexagons, there is a lot of overdraw.
                int screen_hexagons_width = width / hexagon_size;
                int screen_hexagons_height = height / hexagon_size;

                // hexagons per quadrant, plus a margin
                screen_hexagons_height /= 2;
                screen_hexagons_width /= 2;

                // Example: an 800 by 600 screen with size 0.05 gives 40-pixel tiles, 20 by 15 per
                // screen, 10 by 7 per quadrant after halving, and 12 by 9 with this margin.
                screen_hexagons_width += 2;
                screen_hexagons_height += 2;

                Vector2f center = new Vector2f(width / 2f, height / 2f);


                // This is the starting column for each row, in tiles, taken as a fraction of the
                // quadrant width. With 12 columns and a hole size of 0.5 it starts at 6, leaving
                // the middle empty. It is also passed to drawHexagon as the fade distance.
                int dont_draw_radius = (int) (screen_hexagons_width * CrysisModClientConfigs.GetNanosuit2HexagonHoleSizeCache());

                //draw hexagon overlay

                for(int i = 0; i <screen_hexagons_height; i+=1)
                {
                    // Each (i, j) cell is mirrored into all four quadrants around the center, so
                    // only one quadrant's indices are walked.
                    for (int j = dont_draw_radius; j < screen_hexagons_width; j += 1) {
                        int render_x = j * hexagon_size;
                        int render_y = i * hexagon_size;
                        // The way this works is we draw a grid of hexagons centered at the screen center
                        // the problem is the way Graphics2D draws is by keeping the top left of the image fixed.
                        // in order to get around this, subtract half the dimensions of the hexagon.
                        drawHexagon(graphics,
                                center.x - render_x - (float) hexagon_size / 2, center.y - render_y - (float) hexagon_size / 2,
                                hexagon_size, hexagon_size, center, dont_draw_radius);
                        drawHexagon(graphics,
                                center.x + render_x - (float) hexagon_size / 2, center.y + render_y - (float) hexagon_size / 2,
                                hexagon_size, hexagon_size, center, dont_draw_radius);
                        drawHexagon(graphics,
                                center.x + render_x - (float) hexagon_size / 2, center.y - render_y - (float) hexagon_size / 2,
                                hexagon_size, hexagon_size, center, dont_draw_radius);
                        drawHexagon(graphics,
                                center.x - render_x - (float) hexagon_size / 2, center.y + render_y - (float) hexagon_size / 2,
                                hexagon_size, hexagon_size, center, dont_draw_radius);



                        // Lastly, worry about all the in-between nooks.

                        drawHexagon(graphics, center.x - (j - 1) * hexagon_size - hexagon_size, center.y - render_y - hexagon_size, hexagon_size, hexagon_size, center, dont_draw_radius);
                        // The nook draws shift by a whole tile instead of half, so they land half
                        // a tile up and half a tile to the side of the main grid cells, in the
                        // gaps between them.
                        drawHexagon(graphics, center.x + (j + 1) * hexagon_size - hexagon_size, center.y + render_y - hexagon_size, hexagon_size, hexagon_size, center, dont_draw_radius);
                        drawHexagon(graphics, center.x + render_x - hexagon_size, center.y - render_y - hexagon_size, hexagon_size, hexagon_size, center, dont_draw_radius);
                        drawHexagon(graphics, center.x - render_x - hexagon_size, center.y + render_y - hexagon_size, hexagon_size, hexagon_size, center, dont_draw_radius);
                    }



                    // After each row the hole start moves by the truncated ModMath.sin(i * 5) * 7,
                    // so its edge varies row by row. It is clamped at zero so the column loop
                    // never starts below 0.
                    dont_draw_radius -= (int)(ModMath.sin(i * 5) * 7);
                    dont_draw_radius = Math.max(dont_draw_radius, 0);
                }


                Minecraft.m_91087_().m_91385_().m_83947_(true);
            }
        }

        public void draw(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height, Player player)
        {
            // Scales the cached target around the screen center. At ArmorAnimation 0 it covers
            // exactly the screen; at 1 it spans from -w/2 to 1.5w, twice the size, because the
            // offset is always half the added size.
            Graphics2D.draw(graphics.m_280168_(), new OpenGLTexture(target),
                    -width * 0.5f * ArmorAnimation, -height * 0.5f * ArmorAnimation,
                    width + width * ArmorAnimation, height + height * ArmorAnimation);
        }
    };

    /**
     * ArmorAnimation runs from 0 (fully shown) to 2; it is static, so every caller shares one
     * state.
     */
    private static final float ARMOR_ANIMATION_END = 2.0f;
    private static float ArmorAnimation = 2.0f;

    private static final HexagonOverlay Overlay = new HexagonOverlay();


    public static final NanosuitHudElement ARMOR_OVERLAY
            = (gui, graphics, partialTick, width, height, player) -> {
        if (!CrysisModClientConfigs.IsShowNanosuit2Hexagons())
            return;

        if(player == null)
            return;

        Nanosuit suit = NanosuitUtilities.GetNanosuit(player);

        // Outside maximum armor, or with no suit, the value grows toward 2 by partialTick*0.25 per
        // call; in maximum armor it shrinks toward 0. With partialTick 1 a full sweep takes 8
        // calls, and both ends are clamped.
        if (suit == null || suit.getSuitMode() != SuitMode.MAXIMUM_ARMOR)
        {
            if (ArmorAnimation < ARMOR_ANIMATION_END) {
                ArmorAnimation += partialTick * 0.25f;

                if (ArmorAnimation > ARMOR_ANIMATION_END)
                    ArmorAnimation = ARMOR_ANIMATION_END;
            }
        }
        else
        {
            if (ArmorAnimation > 0) {
                ArmorAnimation -= partialTick * 0.25f;

                if (ArmorAnimation < 0.0f)
                    ArmorAnimation = 0;
            }
        }

        // At exactly 2 nothing is drawn, so the target is neither built nor shown until armor mode
        // starts the animation.
        if(ArmorAnimation < ARMOR_ANIMATION_END) {
            Overlay.drawHexagonOverlay(gui, graphics, partialTick, width, height, player);
            Overlay.draw(gui, graphics, partialTick, width, height, player);
        }
    };

    public static final NanosuitHudElement ENERGY_HOLDER
            = (gui, graphics, partialTick, width, height, player) -> {
        if (!HasHelmet(player)) return;


        Nanosuit suit = NanosuitUtilities.GetNanosuit(player);

        int holders_width = (int)(width * CrysisModClientConfigs.GetNanosuitEnergyWidthPercentCache());
        // 256/96 ≈ 2.6666667 keeps the holder at the 256 by 96 shape of its texture; a holder 200
        // wide is 75 high.
        int holders_height = (int) (holders_width / 2.6666667f);

        int x_start = (int) (width - holders_width - width * CrysisModClientConfigs.GetNanosuitEnergyXPercentCache());
        int y_start = (int) (height - holders_height - height * CrysisModClientConfigs.GetNanosuitEnergyYPercentCache());

        if(suit != null) {
            float suitEnergy = suit.getEnergy();

            // As fractions of 256, x_ratio is 13/256 and width_ratio is 240/256, so the bar runs
            // from 13 to 240 of the holder, 227/256 of its width.
            float x_ratio = 0.05078125f;
            float width_ratio = 0.9375f;

            float bar_x = x_start + holders_width * x_ratio;
            float bar_width = holders_width * width_ratio - (bar_x - x_start);

            float bar_y = y_start + holders_height * (104 / 256f);
            float bar_height = holders_height / 3f;

            int uStart = 13;
            int vStart = 129;
            int subImageWidth = 220;

            // Below 20 energy the strip comes from row 161 instead of 129.
            if (suitEnergy < 20.0f) {
                vStart += 32;
            }

            if (suitEnergy < 100.0f) {
                // controls the space in between the end of the energy percent and the bar for when the bar is not 100
                Graphics2D.fillRect(graphics, bar_x, bar_y, bar_width, bar_height, Color.darkGray);

                // energy_percent is ModMath.findClosestNumber applied to the truncated energy with
                // 5, divided by 100. With energy_percent 0.5 the bar start moves right by half its
                // width, and uStart becomes 13 + 110 = 123 with subImageWidth 110; the compound
                // assignments truncate these to int.
                float energy_percent = ModMath.findClosestNumber((int) suitEnergy, 5) / 100.0f;
                bar_x += bar_width - bar_width * energy_percent;
                bar_width = bar_width * energy_percent;

                uStart += subImageWidth - subImageWidth * energy_percent;
                subImageWidth *= energy_percent;
            }

            Graphics2D.draw(
                    graphics.m_280168_(),
                    NANOSUIT_2_HUD.createSubImage(
                            uStart, vStart, subImageWidth, 30
                    ),

                    bar_x,
                    bar_y,

                    bar_width,
                    bar_height
            );
        }



        // The holder is drawn after the bar so its frame covers the bar edges, and it is drawn
        // even when there is no suit.
        Graphics2D.draw(
                graphics.m_280168_(),
                ENERGY_HOLDER_TEXTURE,

                x_start,
                y_start,

                holders_width,
                holders_height
        );

        // Only MAXIMUM_ARMOR and CLOAK_ENGAGED show a signal; other modes draw none. Positions are
        // fractions of the holder: the armor signal starts 14/256 in and spans half its width, and
        // the cloak signal starts 143/256 in and spans 112/256.
        if (suit != null) {
            if (suit.getSuitMode() == SuitMode.MAXIMUM_ARMOR) {
                float signal_x = x_start + holders_width * 0.0546875f;
                float signal_y = y_start + holders_height * (73 / 93.0f);
                float signal_width = 0.5f * holders_width;
                float signal_height = (16f / 93f) * holders_height;

                Graphics2D.draw(
                        graphics.m_280168_(),
                        ARMOR_SIGNAL_TEXTURE,
                        (int) signal_x,
                        (int) signal_y,
                        (int) signal_width,
                        (int) signal_height
                );
            } else if (suit.getSuitMode() == SuitMode.CLOAK_ENGAGED) {
                float signal_x = x_start + holders_width * 0.55859375f;
                float signal_y = y_start + holders_height * (69 / 93.0f);
                float signal_width = 0.4375f * holders_width;
                float signal_height = (20f / 93.0f) * holders_height;

                Graphics2D.draw(
                        graphics.m_280168_(),
                        CLOAK_SIGNAL_TEXTURE,
                        (int) signal_x,
                        (int) signal_y,
                        (int) signal_width,
                        (int) signal_height
                );
            }
        }
    };


    public static final NanosuitHudElement VISOR_HUD
            = (gui, graphics, partialTick, width, height, player) -> {
        if(ClientNanoSuitEvents.VISOR && HasHelmet(player))
        {
            // The shader color lowers alpha to 0.25 to make the visor translucent, and it is reset
            // to 1 afterwards so later HUD draws aren't faded.
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderColor(1, 1, 1, 0.25f);

            Graphics2D.draw(
                    graphics.m_280168_(),
                    VISOR_RESOURCE,
                    0,
                    0,
                    width,
                    height
            );
            RenderSystem.setShaderColor(1, 1, 1, 1);
        }
    };
}
