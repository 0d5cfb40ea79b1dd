/*
 * Draws one spoke of the radial suit mode menu. It keeps a base direction from SuitModeSwitcher, a
 * scaled copy that sets where it is drawn, and a selection flag with a scale that grows toward 1
 * while selected. render draws a tinted background and the mode's texture at that position, plus a
 * hover text when selected. It takes the colour and text from the player's chest Nanosuit item and
 * stored Nanosuit.
 */
package com.solvavan.crysismod.nanosuit_functions.mode_switcher;

import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.utilities.ModMath;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class SuitModeSwitcherElement {

    public static final Texture NANOSUIT_ONE_HUD = new Texture(new ResourceLocation("crysismod", "textures/hud/nanosuit_1/nanosuit_1_hud.png"), 256, 288);

    private boolean selected = false;
    private float scalePercent = 0.0F;
    private final float MaxScale = 1.15F;
    private final float MinScale = 1.0F;
    private final Vec2 startingPosition;
    private Vec2 direction;

    private final SuitMode suitMode;

    public SuitModeSwitcherElement(Vec2 startingPosition, SuitMode suitMode) {
        this.startingPosition = startingPosition;
        // Until the first expand call, the element is drawn at startingPosition itself.
        this.direction = startingPosition;
        this.suitMode = suitMode;
    }

    public void render(ForgeGui gui, GuiGraphics guiGraphics, int rotationDegrees, float partialTick, int screenWidth, int screenHeight) {
        final Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        // Drawing stops without output when there is no player, when the chest slot holds no
        // Nanosuit piece, or when no Nanosuit is stored on the player.
        if(player == null) return;
        ItemStack stack = NanosuitUtilities.GetNanosuitChestItemStack(player);
        if(stack == null) return;
        NanosuitItem item = (NanosuitItem) stack.m_41720_();
        Nanosuit nanosuit = NanosuitUtilities.GetNanosuit(player);
        if(nanosuit == null) return;
        int size = (int)(screenWidth * 0.05F);
        int x = (int)(screenWidth/2 + direction.f_82470_);
        int y = (int)(screenHeight/2 + direction.f_82471_);
        final int u = 16;
        final int v = 224;
        final int textureSize = 32;

        // The scale is 1 + 0.15 × scalePercent, so 96 px at scalePercent 1 becomes (int)(96 ×
        // 1.15) = 110.
        size = (int) (size * (1.0F + (MaxScale - MinScale) * scalePercent));
        Color color = nanosuit.getSwitcherColor(stack, selected, suitMode);
        Graphics2D.drawRotated(guiGraphics.m_280168_(), NANOSUIT_ONE_HUD.createSubImage(u, v, textureSize, textureSize), x - size/2, y - size/2, size, size, rotationDegrees, x, y, color);
        // The compound assignment keeps the int, so 110 / 1.75 gives 62. That is the icon size,
        // and it also sets the height offset of the text below.
        size /= 1.75;
        Graphics2D.draw(guiGraphics.m_280168_(), suitMode.getTexture(), x - size/2, y - size/2, size, size, color);
        if(selected) {
            guiGraphics.m_280653_(minecraft.f_91062_, Component.m_237113_(item.getHoverTextForSuitMode(player, suitMode, stack)), x, y - (int)(size * 1.2F), color.getRGB());
        }
    }
    public void tick(){
        // scalePercent moves in steps of 0.15, toward 1 while selected and toward 0 otherwise.
        // When the element is not selected, the scalePercent > 0 check skips the call once the
        // value is 0.
        if(scalePercent > 0.0F && !selected) {
            this.scalePercent = ModMath.Increment(scalePercent, 0.0F, 0.15F);
        }else if(selected){
            this.scalePercent = ModMath.Increment(scalePercent, 1.0F, 0.15F);
        }
    }
    public void expand(float amount){
        this.direction = startingPosition.m_165903_(amount);
    }

    /**
     * Returns startingPosition, not the expanded direction. The selection test in
     * SuitModeSwitcher.tick therefore compares against the base spoke whatever the current
     * openness.
     */
    public Vec2 getDirection() {
        return startingPosition;
    }

    public SuitMode getSuitMode() {
        return suitMode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
