// Stand-in for the host's com.mojang.blaze3d.systems.RenderSystem (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** No GL here: render state calls do nothing, except that the texture bound to unit 0 is kept by name and the shader colour is kept. */
public class RenderSystem {
    private static String shaderTexture;
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    /** The texture on unit 0: its resource location, or "#id" for a texture id. */
    public static String shaderTextureName() {
        return shaderTexture;
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void enableScissor(int x, int y, int width, int height) {
    }

    public static void disableScissor() {
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        if (unit == 0) shaderTexture = texture.toString();
    }

    public static void setShaderTexture(int unit, int textureId) {
        if (unit == 0) shaderTexture = "#" + textureId;
    }

    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void lineWidth(float width) {
    }
}
