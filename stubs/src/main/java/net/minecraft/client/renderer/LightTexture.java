// Stand-in for the host's net.minecraft.client.renderer.LightTexture (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

import com.mojang.blaze3d.platform.NativeImage;

/**
 * The 16 x 16 light map: pixel (block, sky) holds the grey level for that block and sky light,
 * with a little ambient grey mixed in. Night vision (local f5, 0..1) lifts every level toward full
 * brightness; at 1 the whole map is white.
 */
public class LightTexture {
    /** FULL_BRIGHT */
    public static final int f_173040_ = 15728880;

    /** minecraft */
    private final Minecraft f_109876_;
    /** lightPixels */
    private final NativeImage f_109871_ = new NativeImage(16, 16, false);

    public LightTexture(GameRenderer gameRenderer, Minecraft minecraft) {
        this.f_109876_ = minecraft;
    }

    private static float brightness(int level) {
        float f = level / 15.0F;
        return f / (4.0F - 3.0F * f);
    }

    /** updateLightTexture */
    public void m_109881_(float partialTicks) {
        if (f_109876_.f_91073_ == null || f_109876_.f_91074_ == null) return;
        // Night vision scale; potion effects are not applied in this host, so it starts at none.
        float f5 = 0.0F;
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                float level = Math.max(brightness(sky), brightness(block));
                level += (0.75F - level) * 0.04F;
                if (f5 > 0.0F) level += (1.0F - level) * f5;
                int grey = Math.round(Math.min(1.0F, level) * 255.0F);
                f_109871_.m_84988_(block, sky, 0xFF000000 | grey << 16 | grey << 8 | grey);
            }
        }
    }
}
