/*
 * Supplies three HUD elements for the first nanosuit helmet: a full-screen night-vision tint, a
 * full-screen visor texture, and an energy and health panel near a screen corner. The tint and
 * visor draw only when their ClientNanoSuitEvents flag is set, a nanosuit helmet is worn and the
 * camera type is first person. The panel takes its size and position from client config
 * percentages. It places every bar, icon and mode badge as a fraction of a 256-wide frame cut from
 * one sheet, so all parts scale together.
 */
package com.solvavan.crysismod.client.hud;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.config.CrysisModClientConfigs;
import com.solvavan.crysismod.event.nanosuit.ClientNanoSuitEvents;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitHudElement;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class NanosuitOneHud {
    /**
     * One 256 by 288 sheet holds the frame, the bar strips and the energy icon, which are sliced
     * out with createSubImage; the strip rows used below (128 to 256) fall inside its height.
     */
    private static final Texture NANOSUIT_ONE_HUD_TEXTURE
            = new Texture(new ResourceLocation("crysismod", "textures/hud/nanosuit_1/nanosuit_1_hud.png"), 256, 288);

    private static final Texture VISOR_RESOURCE = new Texture(
            new ResourceLocation("crysismod", "textures/hud/nanosuit_1/nanosuit_1_visor.png"),
            208,
            208
    );


    /**
     * Shared helmet check used by every element in this class.
     */
    private static boolean HasHelmet(Player player)
    {
        return NanosuitUtilities.HasANanosuitHelmet(player);
    }

    public static final NanosuitHudElement NIGHT_VISION_HUD
            = (gui, graphics, partialTick, width, height, player) -> {
        // The tint is skipped when the camera type is not first person, and it fills the whole
        // given width and height.
        if(ClientNanoSuitEvents.NIGHT_VISION && HasHelmet(player)
                && Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.FIRST_PERSON)
        {
            Graphics2D.fillRect(graphics, 0, 0, width, height, ModColors.NIGHT_VISION);
        }
    };

    public static final NanosuitHudElement VISOR_HUD
            = (gui, graphics, partialTick, width, height, player) -> {
        if(ClientNanoSuitEvents.VISOR && HasHelmet(player)
                && Minecraft.m_91087_().f_91066_.m_92176_() == CameraType.FIRST_PERSON)
        {
            // The 208 by 208 visor image is stretched to the full screen, whatever the screen's
            // aspect ratio.
            Graphics2D.draw(
                    graphics.m_280168_(),
                    VISOR_RESOURCE,
                    0,
                    0,
                    width,
                    height
            );
        }
    };

    /**
     * The frame is the top 256 by 128 of the sheet, a 2:1 shape, which is why holders_height below
     * is half of holders_width.
     */
    private static final Texture ENERGY_HOLDER_TEXTURE = NANOSUIT_ONE_HUD_TEXTURE.createSubImage(0, 0, 256, 128);
    private static final Texture ENERGY_ICON = NANOSUIT_ONE_HUD_TEXTURE.createSubImage(48, 224, 16, 16);


    public static final NanosuitHudElement ENERGY_HOLDER
            = (gui, graphics, partialTick, width, height, player) -> {
        if (HasHelmet(player))
        {
            // Example: a 1000-pixel-wide screen with a width percent of 0.2 gives holders_width
            // 200 and holders_height 100. An X percent of 0.02 then gives x_start 1000 - 200 - 20
            // = 780, so the panel is pushed in from the right edge.
            int holders_width = (int)(width * CrysisModClientConfigs.GetNanosuitEnergyWidthPercentCache());
            int holders_height = holders_width / 2;

            int x_start = (int) (width - holders_width - width * CrysisModClientConfigs.GetNanosuitEnergyXPercentCache());
            int y_start = (int) (height - holders_height - height * CrysisModClientConfigs.GetNanosuitEnergyYPercentCache());

            // 8/256 is the bars' left offset inside the 256-wide frame; with holders_width 200 the
            // bars start 6.25 pixels in, and the sum is truncated.
            int health_start_x = (int) (x_start + holders_width * (8 / 256.0F));

            if(!NanosuitUtilities.HasANanosuitHelmet(player))
                return;

            NanosuitItem item = NanosuitUtilities.ForceGetNanosuitHelmet(player);

            ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);

            Nanosuit nanosuit;
            // Energy bars are drawn only when the player reports a Nanosuit; the health bar,
            // frame, icon and mode badge below are drawn either way.
            if(modPlayer.hasNanosuit())
            {
                nanosuit = modPlayer.getNanosuit();

                int energy_start_x = health_start_x;
                int energy_start_y = (int) (y_start + holders_height * (84 / 256.0F));

                // Energy is treated as a value out of 100, so 50 gives energy_percent 0.5.
                float energy_percent = nanosuit.getEnergy() / 100.0F;

                // The source strip is up to 123 pixels wide. Taking its last energy_width_px
                // pixels (u = 123 - width) keeps the strip's right end and trims from the left; at
                // 50 energy that is 61 pixels starting at u 62.
                int energy_width_px = (int) (123.0F * energy_percent);
                int energy_height_px = 17;

                int energy_start_texture_u = 123 - energy_width_px;
                int energy_start_texture_v = 128;

                int energy_height = holders_height / 8; // multiplier is hard coded
                // On screen a full bar is half the frame width. With holders_width 200 and
                // energy_percent 0.5 the bar is 50 pixels wide, and shifting the start by 100 - 50
                // keeps its right edge fixed as it shrinks.
                int energy_width = (int) (holders_width / 2.0f * energy_percent);

                energy_start_x += (holders_width / 2) - energy_width;

                // The first layer comes from row 128 of the sheet, and a second strip is then
                // drawn over exactly the same rectangle.
                Graphics2D.draw(
                        graphics.m_280168_(),
                        NANOSUIT_ONE_HUD_TEXTURE.createSubImage(
                                energy_start_texture_u,
                                energy_start_texture_v,
                                energy_width_px,
                                energy_height_px
                        ),
                        energy_start_x,
                        energy_start_y,
                        energy_width,
                        energy_height
                );


                // Above 20% energy the overlay strip comes from row 160, otherwise from row 192;
                // exactly 0.2 counts as low.
                if (energy_percent > 0.2f)
                    energy_start_texture_v += 32;
                else
                    energy_start_texture_v += 64;

                Graphics2D.draw(
                        graphics.m_280168_(),
                        NANOSUIT_ONE_HUD_TEXTURE.createSubImage(
                                energy_start_texture_u,
                                energy_start_texture_v,
                                energy_width_px,
                                energy_height_px
                        ),
                        energy_start_x,
                        energy_start_y,
                        energy_width,
                        energy_height
                );
            }

            // The health bar sits 140/256 of the frame height down and uses the same
            // right-anchored trimming as energy, but its source strip ends at column 255 instead
            // of 123.
            int health_start_y = (int) (y_start +  holders_height * (140 / 256.0F));

            float health_percent = player.m_21223_() / player.m_21233_();

            int health_width_px = (int) (123.0F * health_percent);
            int health_height_px = 17;

            int health_start_texture_u = 255 - health_width_px;
            // Below 0.2 health the strip is read from row 256 rather than 224.
            int health_start_texture_v = health_percent < 0.2f ? 256 : 224;
            float health_width = holders_width / 2f * health_percent;
            int health_height = holders_height / 8; // multiplier is hard coded
            // compute the percentage of the subimage and then draw it in the analogous space


            health_start_x += (holders_width / 2) - (int) health_width;

            Graphics2D.draw(
                    graphics.m_280168_(),
                    NANOSUIT_ONE_HUD_TEXTURE.createSubImage(
                            health_start_texture_u,
                            health_start_texture_v,
                            health_width_px,
                            health_height_px
                    ),
                    health_start_x,
                    health_start_y,
                    (int) health_width,
                    health_height
            );




            // The frame is drawn after the bars so it lies over their edges, and it is tinted with
            // the helmet's theme color.
            Graphics2D.draw(
                    graphics.m_280168_(),
                    ENERGY_HOLDER_TEXTURE,
                    x_start,
                    y_start,
                    holders_width,
                    holders_height,
                    item.getProperties().getThemeColor()
            );

            // The icon sits at 112/256 across and 86/256 down the frame and is 1/16 of the frame's
            // width by 1/8 of its height; a 200 by 100 frame gives 12 by 12 after integer
            // division.
            int energy_icon_start_x = (int)(x_start + holders_width * (112 / 256.0F));
            int energy_icon_start_y = (int)(y_start + holders_height * (86 / 256.0F));
            int energy_icon_width = holders_width / 16;
            int energy_icon_height = holders_height / 8;

            Graphics2D.draw(
                    graphics.m_280168_(),
                    ENERGY_ICON,
                    energy_icon_start_x,
                    energy_icon_start_y,
                    energy_icon_width,
                    energy_icon_height
            );


            // The mode badge sits at 207/256 across and 154/256 down the frame and takes 1/8 of
            // its width by 1/4 of its height.
            int suit_mode_start_x = (int)(x_start + holders_width * (207 / 256.0F));
            int suit_mode_start_y = (int)(y_start + holders_height * (154 / 256.0F));

            int suit_mode_width = holders_width / 8;
            int suit_mode_height = holders_height / 4;

            Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
            Texture suitModeImage;

            // Without a Nanosuit the badge falls back to the MAXIMUM_ARMOR texture, so a badge is
            // still drawn.
            if(suit == null)
            {
                suitModeImage = SuitMode.MAXIMUM_ARMOR.getTexture();
            }
            else
            {
                suitModeImage = suit.getSuitMode().getTexture();
            }

            Graphics2D.draw(
                    graphics.m_280168_(),
                    suitModeImage,
                    suit_mode_start_x,
                    suit_mode_start_y,
                    suit_mode_width,
                    suit_mode_height,
                    item.getProperties().getThemeColor()
            );
        }
    };
}
