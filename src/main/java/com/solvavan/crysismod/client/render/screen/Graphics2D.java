/*
 * Draws 2D screen content for the Minecraft client: textured quads from a resource location or a
 * GL texture id, filled and outlined rectangles, wrapped text lines, and item models scaled into a
 * box. The class holds no state and every method is static, working only on the PoseStack or
 * GuiGraphics it is handed. Texture draws pass from draw through vanillaBlit, which turns pixel
 * regions into 0 to 1 texture coordinates, into vanillaInnerBlit, which sets texture, shader and
 * blending, writes four vertices and hands the buffer on in one call. The renderItem overloads
 * fill in defaults and all end in the one full renderItem.
 */
package com.solvavan.crysismod.client.render.screen;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.awt.Color;
import java.awt.Rectangle;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

@SuppressWarnings("unused")
public class Graphics2D {

    //Texture Draws
    public static void draw(PoseStack poseStack, Texture texture, float x, float y, float width, float height) {
        // The box becomes a quad from (x, y) to (x + width, y + height) at depth 0. The texture's
        // cutout size is the sampled region, getU and getV its corner, and getWidth and getHeight
        // the divisors. For a 256 by 256 texture with u 32, v 0 and a 16 by 16 cutout drawn at x
        // 10 with width 20, the quad spans 10 to 30 and samples u 0.125 to 0.1875, so 16 texels
        // stretch over 20 units.
        vanillaBlit(poseStack, texture.getTextureLocation(), x, x + width, y, y + height, 0, texture.getCutoutWidth(), texture.getCutoutHeight(), texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight());
    }

    public static void draw(PoseStack poseStack, Texture texture, float x, float y, float width, float height, Color argb) {
        // Same mapping as the plain draw, but the one Color is used for all four corners, which
        // takes the colored path in vanillaInnerBlit instead of the texture-only one.
        vanillaBlit(poseStack, texture.getTextureLocation(), x, x + width, y, y + height, 0, texture.getCutoutWidth(), texture.getCutoutHeight(), texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight(), argb);
    }

    public static void draw(PoseStack poseStack, OpenGLTexture texture, float x, float y, float width, float height) {
        // The texture is bound by its numeric id rather than a resource location; the region math
        // matches the Texture overload.
        vanillaBlit(poseStack, texture.getId(), x, x + width, y, y + height, 0, texture.getCutoutWidth(), texture.getCutoutHeight(), texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight());
    }

    public static void draw(PoseStack poseStack, OpenGLTexture texture, float x, float y, float width, float height, Color argb) {
        vanillaBlit(poseStack, texture.getId(), x, x + width, y, y + height, 0, texture.getCutoutWidth(), texture.getCutoutHeight(), texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight(), argb);
    }

    /**
     * Each corner gets its own color, so the tint is interpolated across the quad between the
     * corners.
     */
    public static void draw(PoseStack poseStack, Texture texture, float x, float y, float width, float height, Color topLeft, Color topRight, Color bottomLeft, Color bottomRight) {
        vanillaBlit(poseStack, texture.getTextureLocation(), x, x + width, y, y + height, 0, texture.getCutoutWidth(), texture.getCutoutHeight(), texture.getU(), texture.getV(), texture.getWidth(), texture.getHeight(), topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void draw(PoseStack poseStack, Texture texture, Rectangle rectangle) {
        // Rectangle fields are ints, widened to float here, so this path does no rounding.
        draw(poseStack, texture, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    public static void draw(PoseStack poseStack, Texture texture, Rectangle rectangle, Color argb) {
        draw(poseStack, texture, rectangle.x, rectangle.y, rectangle.width, rectangle.height, argb);
    }

    public static void draw(PoseStack poseStack, OpenGLTexture texture, Rectangle rectangle) {
        draw(poseStack, texture, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    public static void draw(PoseStack poseStack, OpenGLTexture texture, Rectangle rectangle, Color argb) {
        draw(poseStack, texture, rectangle.x, rectangle.y, rectangle.width, rectangle.height, argb);
    }

    public static void drawRotated(PoseStack poseStack, Texture texture, float x, float y, float width, float height, float rotate, float pivotPointX, float pivotPointY) {
        // The same call runs with rotate before the draw and with -rotate after it, around the
        // same pivot and with z 0. The draw must stay between the two so that only this texture is
        // turned, and the pivot is given in the same space as x and y.
        poseStack.m_272245_(Axis.f_252403_.m_252977_(rotate), pivotPointX, pivotPointY, 0);
        draw(poseStack, texture, x, y, width, height);
        poseStack.m_272245_(Axis.f_252403_.m_252977_(-rotate), pivotPointX, pivotPointY, 0);
    }

    public static void drawRotated(PoseStack poseStack, Texture texture, float x, float y, float width, float height, float rotate, float pivotPointX, float pivotPointY, Color argb) {
        poseStack.m_272245_(Axis.f_252403_.m_252977_(rotate), pivotPointX, pivotPointY, 0);
        // Tinted variant of the rotated draw; keep the two mirrored calls around it.
        draw(poseStack, texture, x, y, width, height, argb);
        poseStack.m_272245_(Axis.f_252403_.m_252977_(-rotate), pivotPointX, pivotPointY, 0);
    }


    //Texture Draws (Internal)
    public static void vanillaBlit(PoseStack pPoseStack, ResourceLocation pAtlasLocation, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight, Color argb) {
        // Pixel regions become normalized coordinates: min is pMinU / pTextureWidth and max is
        // (pMinU + pUWidth) / pTextureWidth, and V works the same way. pMinU 64, pUWidth 64 and
        // width 128 give 0.5 to 1.0. A zero texture size is a float division by zero and yields
        // Infinity or NaN, not an exception. getRGB packs alpha, red, green and blue into one int,
        // which is used for all four corners.
        int color = argb.getRGB();
        vanillaInnerBlit(pPoseStack, pAtlasLocation, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight, color, color, color, color);
    }

    public static void vanillaBlit(PoseStack pPoseStack, int textureId, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight, Color argb) {
        // Same as the ResourceLocation version, except that the texture is chosen by GL id.
        int color = argb.getRGB();
        vanillaInnerBlit(pPoseStack, textureId, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight, color, color, color, color);
    }

    public static void vanillaBlit(PoseStack pPoseStack, ResourceLocation pAtlasLocation, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight, Color topLeft, Color topRight, Color bottomLeft, Color bottomRight) {
        // Corner colors are packed one by one and passed top-left, top-right, bottom-left,
        // bottom-right, the order vanillaInnerBlit expects.
        vanillaInnerBlit(pPoseStack, pAtlasLocation, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight, topLeft.getRGB(), topRight.getRGB(), bottomLeft.getRGB(), bottomRight.getRGB());
    }

    public static void vanillaBlit(PoseStack pPoseStack, int textureId, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight, Color topLeft, Color topRight, Color bottomLeft, Color bottomRight) {
        vanillaInnerBlit(pPoseStack, textureId, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight, topLeft.getRGB(), topRight.getRGB(), bottomLeft.getRGB(), bottomRight.getRGB());
    }

    public static void vanillaInnerBlit(PoseStack pPoseStack, ResourceLocation pAtlasLocation, float pX1, float pX2, float pY1, float pY2, float pBlitOffset, float pMinU, float pMaxU, float pMinV, float pMaxV, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Texture slot 0 and the shader are set before any vertex is written. The shader chosen
        // here goes with the vertex format below, whose vertices write position, then color, then
        // texture coordinates, so a change to one must be matched in the other.
        RenderSystem.setShaderTexture(0, pAtlasLocation);
        RenderSystem.setShader(GameRenderer::m_172814_);
        // Blending is turned on for this draw and turned off at the end, whatever state the caller
        // had, so the alpha of texels and colors has effect only inside this call.
        RenderSystem.enableBlend();

        // Each vertex is transformed by a matrix taken from the pose stack, so the caller's
        // translations, scales and rotations apply to the quad.
        Matrix4f matrix = pPoseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85818_);
        // Vertices go top-left, bottom-left, bottom-right, top-right. Each is paired with its
        // corner color and the matching UV corner, so U runs with x and V runs with y. A negative
        // width or height swaps the edges and reverses this order.
        bufferbuilder.m_252986_(matrix, pX1, pY1, pBlitOffset).m_193479_(topLeft).m_7421_(pMinU, pMinV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX1, pY2, pBlitOffset).m_193479_(bottomLeft).m_7421_(pMinU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY2, pBlitOffset).m_193479_(bottomRight).m_7421_(pMaxU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY1, pBlitOffset).m_193479_(topRight).m_7421_(pMaxU, pMinV).m_5752_();

        // The built buffer is handed on only after all four vertices, and blending is turned off
        // only after that.
        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    public static void vanillaInnerBlit(PoseStack pPoseStack, int textureId, float pX1, float pX2, float pY1, float pY2, float pBlitOffset, float pMinU, float pMaxU, float pMinV, float pMaxV, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Texture is bound by GL id; otherwise this matches the ResourceLocation version, and both
        // should change together.
        RenderSystem.setShaderTexture(0, textureId);
        RenderSystem.setShader(GameRenderer::m_172814_);
        RenderSystem.enableBlend();

        Matrix4f matrix = pPoseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85818_);
        bufferbuilder.m_252986_(matrix, pX1, pY1, pBlitOffset).m_193479_(topLeft).m_7421_(pMinU, pMinV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX1, pY2, pBlitOffset).m_193479_(bottomLeft).m_7421_(pMinU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY2, pBlitOffset).m_193479_(bottomRight).m_7421_(pMaxU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY1, pBlitOffset).m_193479_(topRight).m_7421_(pMaxU, pMinV).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    //Variants of the vanillaBlit methods without a color parameter
    public static void vanillaBlit(PoseStack pPoseStack, ResourceLocation pAtlasLocation, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight) {
        // Uses the same region-to-UV math as the colored overloads but writes no color per vertex.
        vanillaInnerBlit(pPoseStack, pAtlasLocation, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight);
    }

    public static void vanillaBlit(PoseStack pPoseStack, int textureId, float pX, float pRight, float pY, float pBottom, float pBlitOffset, float pUWidth, float pVHeight, float pMinU, float pMinV, float pTextureWidth, float pTextureHeight) {
        vanillaInnerBlit(pPoseStack, textureId, pX, pRight, pY, pBottom, pBlitOffset, pMinU / pTextureWidth, (pMinU + pUWidth) / pTextureWidth, pMinV / pTextureHeight, (pMinV + pVHeight) / pTextureHeight);
    }

    public static void vanillaInnerBlit(PoseStack pPoseStack, ResourceLocation pAtlasLocation, float pX1, float pX2, float pY1, float pY2, float pBlitOffset, float pMinU, float pMaxU, float pMinV, float pMaxV) {
        RenderSystem.setShaderTexture(0, pAtlasLocation);
        // The shader and vertex format here differ from the colored overloads. Each vertex writes
        // only position and texture coordinates, so shader, format and vertex calls must change
        // together.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();

        Matrix4f matrix = pPoseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // Vertex order matches the colored version: top-left, bottom-left, bottom-right,
        // top-right.
        bufferbuilder.m_252986_(matrix, pX1, pY1, pBlitOffset).m_7421_(pMinU, pMinV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX1, pY2, pBlitOffset).m_7421_(pMinU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY2, pBlitOffset).m_7421_(pMaxU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY1, pBlitOffset).m_7421_(pMaxU, pMinV).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    public static void vanillaInnerBlit(PoseStack pPoseStack, int textureId, float pX1, float pX2, float pY1, float pY2, float pBlitOffset, float pMinU, float pMaxU, float pMinV, float pMaxV) {
        // GL-id twin of the uncolored ResourceLocation version above.
        RenderSystem.setShaderTexture(0, textureId);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.enableBlend();

        Matrix4f matrix = pPoseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        bufferbuilder.m_252986_(matrix, pX1, pY1, pBlitOffset).m_7421_(pMinU, pMinV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX1, pY2, pBlitOffset).m_7421_(pMinU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY2, pBlitOffset).m_7421_(pMaxU, pMaxV).m_5752_();
        bufferbuilder.m_252986_(matrix, pX2, pY1, pBlitOffset).m_7421_(pMaxU, pMinV).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        RenderSystem.disableBlend();
    }

    //Rectangles
    public static void fillRect(GuiGraphics pGraphics, Rectangle rectangle, Color pColor) {
        // Delegates with the Rectangle's int fields, widened to float.
        fillRect(pGraphics, rectangle.x, rectangle.y, rectangle.width, rectangle.height, pColor);
    }

    public static void fillRect(GuiGraphics pGraphics, float pX, float pY, float pWidth, float pHeight, Color pColor) {
        // Passes two opposite corners, each cut toward zero by the int cast after the sum. With pX
        // 1.7 and pWidth 2.6 the edges become 1 and 4, since 4.3 truncates to 4; a negative -0.5
        // becomes 0.
        pGraphics.m_280509_((int) pX, (int) pY, (int) (pX + pWidth), (int) (pY + pHeight), pColor.getRGB());
    }

    public static void drawRect(GuiGraphics pGraphics, Rectangle rectangle, Color pColor) {
        drawRect(pGraphics, rectangle.x, rectangle.y, rectangle.width, rectangle.height, pColor);
    }

    public static void drawRect(GuiGraphics pGraphics, float pX, float pY, float pWidth, float pHeight, Color pColor) {
        // Unlike fillRect, the third and fourth arguments are the width and height themselves, not
        // the far edges, each cut toward zero; pX 1.7 with pWidth 2.6 passes 1 and 2.
        pGraphics.m_280637_((int) pX, (int) pY, (int) pWidth, (int) pHeight, pColor.getRGB());
    }

    //Lines
    /**
     * This didn't work for some goddamn reason
     */
    @Deprecated(since = "drawLine doesn't work and is in development")
    public static void drawLine(PoseStack poseStack, Vec2 start, Vec2 end) {
        // Fills in width 1.0 and black before delegating to the full overload.
        drawLine(poseStack, start, end, 1.0f, Color.BLACK);
    }
    /**
     * This didn't work for some goddamn reason
     */
    @Deprecated(since = "drawLine doesn't work and is in development")
    public static void drawLine(PoseStack poseStack, Vec2 start, Vec2 end, float width) {
        // Black is the default color here.
        drawLine(poseStack, start, end, width, Color.BLACK);
    }
    /**
     * This didn't work for some goddamn reason
     */
    @Deprecated(since = "drawLine doesn't work and is in development")
    public static void drawLine(PoseStack poseStack, Vec2 start, Vec2 end, Color color) {
        // Width 1.0 is the default here.
        drawLine(poseStack, start, end, 1.0f, color);
    }
    /**
     * This didn't work for some goddamn reason
     */
    @Deprecated(since = "drawLine doesn't work and is in development")
    public static void drawLine(PoseStack poseStack, Vec2 start, Vec2 end, float width, Color color) {
        // norm is start minus end and is not scaled to unit length; start (10, 0) and end (0, 0)
        // give (10, 0). Both vertices carry this same value.
        Vec2 norm = new Vec2(start.f_82470_ - end.f_82470_, start.f_82471_ - end.f_82471_);

        RenderSystem.setShader(GameRenderer::m_172757_);
        // Culling is turned off for the draw and back on after it, whatever its state before. The
        // line width set next is not reset on return.
        GlStateManager._disableCull();
        RenderSystem.lineWidth(width);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();

        bufferbuilder.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_166851_);
        // Color goes in as four ints from 0 to 255 taken from java.awt.Color, unlike the blits,
        // which pass one packed int.
        bufferbuilder.m_252986_(matrix, start.f_82470_, start.f_82471_, 0).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).m_5601_(norm.f_82470_, norm.f_82471_, 0F).m_5752_();
        bufferbuilder.m_252986_(matrix, end.f_82470_, end.f_82471_, 0).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).m_5601_(norm.f_82470_, norm.f_82471_, 0F).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
        GlStateManager._enableCull();
    }

    //Text Related
    public static void drawCenteredXWordWrap(GuiGraphics pGraphics, Font pFont, FormattedText pText, int pX, int pY, int pWidth, int pColor) {
        // Each line returned for pText and pWidth is drawn at pX and the current pY, then pY moves
        // down a fixed 9 units whatever the font. If no lines come back, nothing is drawn. pY is a
        // local copy, so the caller's value is unchanged.
        for (FormattedCharSequence formattedcharsequence : pFont.m_92923_(pText, pWidth)) {
            pGraphics.m_280364_(pFont, formattedcharsequence, pX, pY, pColor);
            pY += 9;
        }
    }

    //Items
    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight, int pSeed, float pRotateX, float pRotateY, float pRotateZ) {
        // When this check on the stack is true, the whole body is skipped, so nothing is pushed
        // and nothing needs popping.
        if (!pItemStack.m_41619_()) {
            Minecraft mc = Minecraft.m_91087_();
            PoseStack modelViewStack = pGraphics.m_280168_();

            // The model is resolved before any transform, from the stack, the optional entity and
            // level (either may be null) and pSeed.
            BakedModel bakedModel = mc.m_91291_().m_174264_(pItemStack, pLevel, pEntity, pSeed);
            modelViewStack.m_85836_(); // push
            // The halves locate the box center: pX 10 with pWidth 16 gives a center x of 18.
            float halfWidth = pWidth * 0.5f;
            float halfHeight = pHeight * 0.5f;

            // The model sits at the box center at depth 150, plus pBlitOffset only when the model
            // check returns true; otherwise the offset is ignored.
            modelViewStack.m_252880_(pX + halfWidth, pY + halfHeight, 150.0F + (bakedModel.m_7539_() ? pBlitOffset : 0.0F));
            // Scaling by width, height and width again makes depth follow width, so a 16 by 32 box
            // gives scale (16, 32, 16).
            modelViewStack.m_85841_(pWidth, pHeight, pWidth);

            // Rotations are applied in the order pRotateX, pRotateY, pRotateZ, and each one that
            // is exactly zero is skipped. Changing this order changes the result for combined
            // turns.
            if (pRotateX != 0.0f)
                modelViewStack.m_252781_(Axis.f_252529_.m_252977_(pRotateX));
            if (pRotateY != 0.0f)
                modelViewStack.m_252781_(Axis.f_252436_.m_252977_(pRotateY));
            if (pRotateZ != 0.0f)
                modelViewStack.m_252781_(Axis.f_252403_.m_252977_(pRotateZ));

            try {
                // A JOML matrix that negates y is applied to the stack, mirroring the vertical
                // axis. It sits inside the try, so a failure here is reported like one in the
                // draw.
                modelViewStack.m_252931_(new Matrix4f().scaling(1.0f, -1.0f, 1.0f));
                // flat is the negation of the model check. The two Lighting calls wrap the draw
                // only in that case and must use the same flag.
                boolean flat = !bakedModel.m_7547_();

                if (flat)
                    Lighting.m_84930_();
                // The item is drawn in the GUI display context into the graphics' buffer source,
                // with the constant shown and the default overlay. The order matters: this draw,
                // then the pGraphics call, then the lighting restore.
                mc.m_91291_().m_115143_(pItemStack, ItemDisplayContext.GUI, false, modelViewStack, pGraphics.m_280091_(), 0xF000F0, OverlayTexture.f_118083_, bakedModel);
                pGraphics.m_280262_(); // flush
                if (flat)
                    Lighting.m_84931_();
            } catch (Throwable throwable) {
                // Any throwable is wrapped in a crash report with an "Item being rendered"
                // section, then rethrown as ReportedException. Each detail is supplied by a
                // lambda, and String.valueOf turns a null result into the text null.
                CrashReport crashreport = CrashReport.m_127521_(throwable, "Rendering item");
                CrashReportCategory crashreportcategory = crashreport.m_127514_("Item being rendered");
                crashreportcategory.m_128165_("Item Type", () -> {
                    return String.valueOf(pItemStack.m_41720_());
                });
                // The registry key is looked up through the Forge items registry.
                crashreportcategory.m_128165_("Registry Name", () -> String.valueOf(ForgeRegistries.ITEMS.getKey(pItemStack.m_41720_())));
                crashreportcategory.m_128165_("Item Damage", () -> {
                    return String.valueOf(pItemStack.m_41773_());
                });
                crashreportcategory.m_128165_("Item NBT", () -> {
                    return String.valueOf(pItemStack.m_41783_());
                });
                crashreportcategory.m_128165_("Item Foil", () -> {
                    return String.valueOf(pItemStack.m_41790_());
                });
                throw new ReportedException(crashreport);
            }

            // Closes the frame opened before the transforms; it is reached only when rendering did
            // not throw.
            modelViewStack.m_85849_(); // pop
        }
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight) {
        // Defaults: seed 0 and no rotation on any axis.
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, 0, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight, int pSeed) {
        // Null entity and level, the given seed, and no rotation.
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, pSeed, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight) {
        // All defaults: null entity and level, seed 0, no rotation.
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, 0, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, int pSeed) {
        // Rectangle bounds supply x, y, width and height as widened ints; the box center and scale
        // come from them in the full overload.
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, pSeed, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset) {
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, 0, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, int pSeed) {
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, pSeed, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset) {
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, 0, 0.0f, 0.0f, 0.0f);
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight, float pRotateX, float pRotateY, float pRotateZ) {
        // Seed 0 with the given rotations.
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, 0, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight, int pSeed, float pRotateX, float pRotateY, float pRotateZ) {
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, pSeed, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, float pX, float pY, float pBlitOffset, float pWidth, float pHeight, float pRotateX, float pRotateY, float pRotateZ) {
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pX, pY, pBlitOffset, pWidth, pHeight, 0, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, int pSeed, float pRotateX, float pRotateY, float pRotateZ) {
        // Rectangle bounds with an explicit seed and rotations.
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, pSeed, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, @Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, float pRotateX, float pRotateY, float pRotateZ) {
        Graphics2D.renderItem(pGraphics, pEntity, pLevel, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, 0, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, int pSeed, float pRotateX, float pRotateY, float pRotateZ) {
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, pSeed, pRotateX, pRotateY, pRotateZ);
    }

    public static void renderItem(GuiGraphics pGraphics, ItemStack pItemStack, Rectangle pBounds, float pBlitOffset, float pRotateX, float pRotateY, float pRotateZ) {
        // Null entity and level, seed 0, rotations given, with bounds taken from the Rectangle.
        Graphics2D.renderItem(pGraphics, null, null, pItemStack, pBounds.x, pBounds.y, pBlitOffset, pBounds.width, pBounds.height, 0, pRotateX, pRotateY, pRotateZ);
    }
}
