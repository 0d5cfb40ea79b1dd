/*
 * Runs a radial HUD menu for picking a suit mode; it is advanced through tickSwitcher and drawn
 * through render. When the switcher key is first held, Reevaluate builds one
 * SuitModeSwitcherElement per mode on a ring. render then points an arrow from the screen centre
 * toward the cursor, and tick grows the ring and marks the element whose direction matches the
 * arrow. On release, the selected mode goes to SuitModeSwitchC2SPacket.Send and the ring shrinks
 * over later ticks. The open and closing flags, openness, arrow and selection are shared between
 * these calls.
 */
package com.solvavan.crysismod.nanosuit_functions.mode_switcher;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.keybinding.KeyBinding;
import com.solvavan.crysismod.nanosuit_functions.NanosuitHudElement;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;
import com.solvavan.crysismod.networking.packet.C2S.SuitModeSwitchC2SPacket;
import com.solvavan.crysismod.utilities.ModMath;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.jetbrains.annotations.NotNull;

public class SuitModeSwitcher implements NanosuitHudElement {

    public static final Texture NANOSUIT_ONE_HUD = new Texture(new ResourceLocation("crysismod", "textures/hud/nanosuit_1/nanosuit_1_hud.png"), 256, 288);

    /**
     * isSwitcherOpen is true while the key is held, and isSwitcherClosing covers the shrink
     * afterwards. render and tick act while either flag is set.
     */
    private boolean isSwitcherOpen = false;
    private boolean isSwitcherClosing = false;
    private float opennessPercent = 0.0F;
    /**
     * Ring radius in pixels at full openness: the window's m_85445_ times 0.125, so 480 gives 60.
     * It is recomputed on every opening.
     */
    private int maximumOpenness = (int)(Minecraft.m_91087_().m_91268_().m_85445_() * 0.125);
    /**
     * Rotation in degrees of the centre sprite. It rises by 2 on each tick while the menu is shown
     * and is reset on opening.
     */
    private int centerRotation = 0;
    private SuitModeSwitcherElement[] elements = {};
    @Nullable private SuitModeSwitcherElement selectedElement = null;

    private final Vec2 upVector = new Vec2(0.0F, 1.0F);
    private final Vec2 rightVector = new Vec2(1.0F, 0.0F);
    private Vec2 arrowVector = new Vec2(0.0F, 1.0F);

    /**
     * Every slot is refilled with a new element, so scale animations restart on each opening. The
     * array itself is reallocated only when the mode count changes.
     */
    private void Reevaluate(SuitMode[] suitModes){
        centerRotation = 0;
        // Nothing is selected and the arrow points nowhere until the cursor is read again.
        selectedElement = null;
        arrowVector = Vec2.f_82462_;
        maximumOpenness = (int)(Minecraft.m_91087_().m_91268_().m_85445_() * 0.125);
        if(this.elements.length != suitModes.length){
            this.elements = new SuitModeSwitcherElement[suitModes.length];
        }

        int degrees = 0;
        // This is integer division. With 4 modes the step is 90 and the angles are 90, 180, 270
        // and 360, so the first spoke sits one step round rather than at 0. With 7 modes the step
        // is 51, leaving a 3 degree gap. An empty array throws ArithmeticException here.
        final int rotationStep = 360/suitModes.length;
        for(int i = 0; i < suitModes.length; i++){
            degrees += rotationStep;
            // Each element starts as upVector rotated by ModMath about the origin through that
            // angle; expand scales it later.
            elements[i] = new SuitModeSwitcherElement(new Vec2(ModMath.rotateXCoordinate(upVector.f_82470_, upVector.f_82471_, degrees, 0.0F, 0.0F), ModMath.rotateYCoordinate(upVector.f_82470_, upVector.f_82471_, degrees, 0.0F, 0.0F)), suitModes[i]);
        }
    }

    @Override
    public void render(@NotNull ForgeGui gui, @NotNull GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight, Player player) {
        if(isSwitcherOpen || isSwitcherClosing){
            // The centre sprite is 5% of the screen width, so 96 px at 1920. It is drawn centred
            // on the screen and spun by centerRotation.
            int x = screenWidth/2;
            int y = screenHeight/2;
            final int size = (int)(screenWidth * 0.05F);
            final int u = 0;
            final int v = 224;
            final int textureSize = 16;
            Graphics2D.drawRotated(guiGraphics.m_280168_(), NANOSUIT_ONE_HUD.createSubImage(u, v, textureSize, textureSize), x - size/2, y - size/2, size, size, centerRotation, x, y);

            // These angles only turn each element's background sprite. They start from 180 rather
            // than 0, so they differ from the spoke angles set in Reevaluate.
            int degrees = 180;
            final int rotationStep = 360/elements.length;
            for (SuitModeSwitcherElement element : elements) {
                degrees += rotationStep;
                element.render(gui, guiGraphics, degrees, partialTick, screenWidth, screenHeight);
            }

            // The arrow is drawn and arrowVector updated only while the menu is open. During
            // closing the last direction stays, so tick keeps matching the same element.
            if(!isSwitcherClosing) {
                Minecraft minecraft = Minecraft.m_91087_();
                // The cursor coordinates are divided by the window's m_85449_ before being
                // compared with the screen centre.
                double mouseX = minecraft.f_91067_.m_91589_() / minecraft.m_91268_().m_85449_();
                double mouseY = minecraft.f_91067_.m_91594_() / minecraft.m_91268_().m_85449_();
                int arrowX = screenWidth / 2;
                int arrowY = screenHeight / 2;
                int arrowSize = (int) (screenWidth * 0.05F);

                // Measured from the exact centre, so a centred cursor points at no spoke.
                arrowVector = new Vec2((float) (mouseX - screenWidth / 2.0), (float) (mouseY - screenHeight / 2.0));
                // The offset passes through m_165902_ and then m_165903_ with 5% of the screen
                // width. Its components are then added to the centre to place the arrow.
                arrowVector = arrowVector.m_165902_().m_165903_(screenWidth * 0.05F);

                arrowX = (int) (arrowX + arrowVector.f_82470_);
                arrowY = (int) (arrowY + arrowVector.f_82471_);

                // The vector (-y, x) is perpendicular to arrowVector. Moving the draw point back
                // by half of arrowSize along it shifts the sprite sideways by half its width.
                Vec2 normal = new Vec2(-arrowVector.f_82471_, arrowVector.f_82470_).m_165902_();

                arrowX -= normal.f_82470_ * arrowSize / 2.0F;
                arrowY -= normal.f_82471_ * arrowSize / 2.0F;

                final int arrowU = 0;
                final int arrowV = 240;
                final int arrowTextureSize = 16;

                // acos alone gives 0 to 180 degrees. The sign is therefore flipped when
                // rightVector's m_165905_ with the arrow is positive, which tells the two sides of
                // the vertical apart. The extra 180 at the draw call turns the sprite around.
                int rotation = (int) Math.toDegrees(Math.acos(upVector.m_165905_(arrowVector.m_165902_())));
                if (rightVector.m_165905_(arrowVector) > 0) {
                    rotation *= -1;
                }

                Graphics2D.drawRotated(guiGraphics.m_280168_(), NANOSUIT_ONE_HUD.createSubImage(arrowU, arrowV, arrowTextureSize, arrowTextureSize), arrowX, arrowY, arrowSize, arrowSize, rotation + 180, arrowX, arrowY);
            }
        }
    }
    /**
     * Advances the animation and the selection once per call. It runs first in tickSwitcher, so it
     * sees the state left by the previous call.
     */
    private void tick(){
        if(isSwitcherOpen || isSwitcherClosing){
            centerRotation += 2;
            if(isSwitcherClosing){
                // Openness moves toward 0 by four times CrysisMod.GetDelta(). Closing ends only
                // when ModMath.Increment returns exactly 0.0F, and elements keep being drawn until
                // then.
                opennessPercent = ModMath.Increment(opennessPercent, 0.0F, (float) CrysisMod.GetDelta() * 4.0F);
                if(opennessPercent == 0.0F) {
                    isSwitcherClosing = false;
                }
            }else{
                if(opennessPercent < 1.0F) {
                    opennessPercent = ModMath.Increment(opennessPercent, 1.0F, (float)CrysisMod.GetDelta() * 4.0F);
                }
            }
            for (SuitModeSwitcherElement element : elements) {
                element.tick();
                // The ring radius follows openness: with maximumOpenness 60 and openness 0.5, each
                // element moves 30 along its direction.
                element.expand(maximumOpenness * opennessPercent);
            }
            // Clearing the old flag before the search keeps at most one element marked as
            // selected.
            if(selectedElement != null){
                selectedElement.setSelected(false);
            }
            // This is the threshold for the m_165905_ value between the arrow and an element's
            // direction. 4 elements give 0.75 and 5 give 0.8, so more modes need a closer aim.
            final float testAccuracy = 1.0F - 1.0F/elements.length;
            // The first match wins through the break. If nothing matches, the element selected
            // earlier in this opening is kept and re-selected below, so a mode stays chosen.
            for (SuitModeSwitcherElement element : elements) {
                if (arrowVector.m_165902_().m_165905_(element.getDirection().m_165902_()) > testAccuracy) {
                    selectedElement = element;
                    break;
                }
            }
            if (selectedElement != null) {
                selectedElement.setSelected(true);
            }
        }
    }

    public void tickSwitcher(SuitMode[] suitModes) {
        this.tick();
        Minecraft minecraft = Minecraft.m_91087_();

        if(KeyBinding.SUIT_MODE_SWITCHER.m_90857_()){
            /*
             * when the key is pressed, open up the nanosuit hud switcher
             * */
            if(!isSwitcherOpen){
                Reevaluate(suitModes);
                isSwitcherOpen = true;
                isSwitcherClosing = false;
                minecraft.f_91067_.m_91602_();
            }
        }else {
            if(isSwitcherOpen){
                isSwitcherClosing = true;
                isSwitcherOpen = false;
                // The mode is sent once, at release. The closing animation then runs in later tick
                // calls.
                onSwitcherClose(minecraft.f_91074_);
                minecraft.f_91067_.m_91601_();
            }
        }
    }

    protected void onSwitcherClose(Player player) {
        // Reevaluate clears selectedElement on each opening. Nothing is sent unless an element
        // matched during this opening.
        if(selectedElement != null){
            SuitModeSwitchC2SPacket.Send(player, selectedElement.getSuitMode());
        }
    }

    @Nullable
    public SuitModeSwitcherElement getSelectedElement() {
        return selectedElement;
    }
}
