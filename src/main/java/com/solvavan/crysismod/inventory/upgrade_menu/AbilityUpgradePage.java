package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.Textures;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;
import com.solvavan.crysismod.ui.NanosuitUpgradeButton;
import com.solvavan.crysismod.ui.NanosuitUpgradeTileScroller;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public abstract class AbilityUpgradePage implements INanosuitUpgradePage {
    public static final Texture BACKGROUND_TEXTURE = Textures.UPGRADE_SPRITES.createSubImage(0, 128, 256, 256);

    /**
     * One scroller per suit piece, filled from indices 0..3 of GetFullSuit.
     */
    protected final NanosuitUpgradeTileScroller[] scrollers = new NanosuitUpgradeTileScroller[4];
    protected final NanosuitUpgradeButton closeButton;
    protected final AbstractWidget emptyWidget;
    protected final NanosuitUpgradeButton unlockButton;
    protected final NanosuitUpgradeButton disableButton;
    protected final NanosuitUpgradeButton enableButton;
    protected final NanosuitUpgradeMenu menu;
    protected final NanosuitUpgradeScreen screen;

    private int selectedScroller = -1;
    private int unlockButtonRenderableIndex = -1;
    protected int unlockButtonChildrenIndex = -1;

    private int catalystCount = 0;

    private NanosuitUpgradeScreen.UpgradeResult catalystUpgradeResult = NanosuitUpgradeScreen.UpgradeResult.Failure;
    private NanosuitUpgradeScreen.UpgradeResult screenUpgradeResult = NanosuitUpgradeScreen.UpgradeResult.Failure;
    private Color catalystColor = Color.WHITE;
    /**
     * Starting at timer 6 and count 4 means no catalyst flash runs until a failed upgrade starts
     * one.
     */
    private int catalystFlashTimer = 6;
    private int catalystFlashCount = 4;
    private int upgradeResultFlashAlpha = 0;
    private boolean shouldCatalystDisplayResultColor = false;
    private boolean flashingIn = false;

    public static int GetTileScrollerXForIndex(int startingX, int tileSize, int index){
        // Each tile slot is 1.2 tiles wide and the row starts one tile in. For example, start 0
        // and tile 30 give x = 30, 66, 102 and 138 for indices 0..3, with the fractional part
        // truncated.
        return (int) (startingX + tileSize * index + tileSize * 0.2f * index + tileSize);
    }

    public AbilityUpgradePage(NanosuitUpgradeMenu menu, NanosuitUpgradeScreen screen){
        this.menu = menu;
        this.screen = screen;

        ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(menu.getPlayer());

        scrollers[0] = new NanosuitUpgradeTileScroller(0, 0, 0, nanosuit[0]);
        scrollers[1] = new NanosuitUpgradeTileScroller(0, 0, 0, nanosuit[1]);
        scrollers[2] = new NanosuitUpgradeTileScroller(0, 0, 0, nanosuit[2]);
        scrollers[3] = new NanosuitUpgradeTileScroller(0, 0, 0, nanosuit[3]);
        // Zero-sized widget that does nothing. It holds the unlock-button slot in both lists while
        // no upgrade is selected.
        emptyWidget = new AbstractWidget(0, 0, 0, 0, Component.m_237119_()) {
            @Override
            protected void m_168797_(@NotNull NarrationElementOutput pNarrationElementOutput) {
            }

            @Override
            protected void m_87963_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
            }

        };

        unlockButton = new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237115_("container.button.unlock_module"), b -> unlockUpgrade(b));
        disableButton = new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237115_("container.button.disable_module"), this::disableUpgrade);
        enableButton = new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237115_("container.button.enable_module"), this::enableUpgrade);
        closeButton = new NanosuitUpgradeButton(0, 0, 0, 0, Component.m_237115_("container.button.close"), b -> this.screen.m_7379_());
    }

    /// Generates a list of upgrades for each of the given nanosuit items.
    /// Should account for unlocked upgrades.
    abstract void generateUpgradeList(ItemStack[] nanosuit);

    public abstract void unlockUpgrade(@Nullable Button button);

    public abstract void enableUpgrade(@Nullable Button button);

    public abstract void disableUpgrade(@Nullable Button button);

    protected abstract AbstractWidget getButtonToAppearInUnlockSpot(NanosuitItem nanosuitItem, NanosuitUpgradeTileScroller scroller, ItemStack nanosuitPiece);

    public abstract String getTitle();

    @Override
    public void activate(List<GuiEventListener> children, List<Renderable> renderables) {
        INanosuitUpgradePage.AddToBoth(children, renderables, scrollers[0]);
        INanosuitUpgradePage.AddToBoth(children, renderables, scrollers[1]);
        INanosuitUpgradePage.AddToBoth(children, renderables, scrollers[2]);
        INanosuitUpgradePage.AddToBoth(children, renderables, scrollers[3]);
        INanosuitUpgradePage.AddToBoth(children, renderables, closeButton);
        // Both indices are recorded before the placeholder is added, so they point at its slot.
        // makeUnlockButtonAppear/Disappear later swap widgets in that slot. Adding anything
        // between these lines and the next call would shift the slot.
        unlockButtonRenderableIndex = renderables.size();
        unlockButtonChildrenIndex = children.size();
        INanosuitUpgradePage.AddToBoth(children, renderables, emptyWidget);

        reloadCatalystCount();
        // Generate the upgrade lists on startup to get the unlocked upgrades (if there are any).
        ItemStack[] nanosuit = NanosuitUtilities.GetFullSuit(menu.getPlayer());
        // Reference comparison with the shared EMPTY_NANOSUIT array; only that exact instance
        // skips list generation.
        if (nanosuit != NanosuitUtilities.EMPTY_NANOSUIT)
            generateUpgradeList(nanosuit);
    }

    // Load the background image of the screen
    @Override
    public void renderBackground(@NotNull GuiGraphics guiGraphics) {
        float screenWidth = this.screen.f_96543_;
        float screenHeight = this.screen.f_96544_;

        // Render the background image.
        Graphics2D.draw(guiGraphics.m_280168_(), BACKGROUND_TEXTURE, 0, 0, screenWidth, screenHeight);

        // Render the number of available catalysts
        renderAvailableCatalysts(guiGraphics);

        // Render the title.
        int titleXPos = (int) (screenWidth * 0.05f);
        int titleYPos = 5;
        guiGraphics.m_280488_(this.screen.getMinecraft().f_91062_, getTitle(), titleXPos, titleYPos, -857677600);

        if (getSelectedUpgrade() != null) {
            // Render the currently selected upgrade's name.
            int upgradeNameX = (int) (screenWidth * 0.085f);
            int upgradeNameY = (int) (screenHeight * 0.1f);
            guiGraphics.m_280430_(this.screen.getMinecraft().f_91062_, getSelectedUpgrade().getName(), upgradeNameX, upgradeNameY, -857677600);
        }

        if (getSelectedUpgrade() != null) {
            // Render the currently selected upgrade's description.
            int descriptionX = (int) (screenWidth * 0.095f);
            int descriptionY = (int) (screenHeight * 0.155f);
            // Description wraps at 20% of the screen width.
            int maxWidth = (int) (this.screen.f_96543_ * 0.2f);

            guiGraphics.m_280554_(this.screen.getMinecraft().f_91062_, getSelectedUpgrade().getDescription(), descriptionX, descriptionY, maxWidth, -857677600);
        }

        // Render the flash indicating the result of the upgrade
        if (upgradeResultFlashAlpha != 0) {
            Graphics2D.fillRect(guiGraphics, 0, 0, screenWidth, screenHeight, screenUpgradeResult.getColor(upgradeResultFlashAlpha));
        }
    }

    private void renderAvailableCatalysts(@NotNull GuiGraphics guiGraphics) {
        guiGraphics.m_280168_().m_85836_();
        Font font = screen.getMinecraft().f_91062_;
        int xPos = screen.getGuiLeft();
        int tileSize = (int) (screen.getXSize() * 0.2);
        int yPos = (int) (screen.getGuiTop() + tileSize * 5.05f);

        guiGraphics.m_280488_(font, "Available Catalysts ", xPos, yPos, ModColors.MENU_TEXT.getRGB());

        guiGraphics.m_280168_().m_85841_(2, 2, 2);
        // Coordinates are halved to match the factor of 2 scaled by above, so the number lines up
        // with the unscaled label. For example, guiTop 40 and tileSize 40 give (40 + 200) / 2 =
        // 120.
        int halfscaleYPos = (screen.getGuiTop() + tileSize * 5) / 2;
        guiGraphics.m_280488_(font, "" + catalystCount, (xPos + font.m_92895_("Available Catalysts ")) / 2, halfscaleYPos, catalystColor.getRGB());

        guiGraphics.m_280168_().m_85849_();
    }

    @Override
    public void update() {
        // Tick the scrollers.

        for (NanosuitUpgradeTileScroller scroller : scrollers) {
            if (scroller == null)
                continue;

            scroller.tick();
        }

        // Update the flash overlay of the page.
        updateFlash();

        // Update the catalystCount's color.
        updateCatalystCountColor();
    }

    private void updateCatalystCountColor() {
        // Reset every tick so the count shows white during "off" phases and once the flash has
        // ended.
        catalystColor = Color.WHITE;

        // Catalyst flash state machine, entered with timer 5 and count 0. Each time the timer hits
        // 5 the colour toggles and the timer restarts, so on and off phases last 5 ticks each. The
        // count rises on every "on" phase; after the fourth (35 ticks in all) the flash ends.
        if (catalystFlashTimer == 5) {
            shouldCatalystDisplayResultColor = !shouldCatalystDisplayResultColor;

            if (shouldCatalystDisplayResultColor)
                catalystFlashCount++;

            catalystFlashTimer = 0;
        }

        if (shouldCatalystDisplayResultColor) {
            catalystColor = catalystUpgradeResult.getColor(255);
        }

        if (catalystFlashTimer != 6)
            catalystFlashTimer++;

        if (catalystFlashTimer == 5 && catalystFlashCount == 4) {
            shouldCatalystDisplayResultColor = false;
            // Timer 6 is the idle state: it stops the increment below and keeps the toggle above
            // from firing until setCatalystCountFlashing sets it back to 5.
            catalystFlashTimer = 6;
        }
    }

    /**
     * Updates the flash overlay of the page. If flashingIn is false, just decrement the flash alpha.
     */
    private void updateFlash() {
        final int maxFlashAlpha = 128;
        // Integer division: 128 / 20 = 6, times 2 gives 12 alpha per tick. Fading in from 0
        // reaches the cap on the 11th tick (132, clamped to 128), and fading out takes about as
        // long.
        final int flashSpeed = maxFlashAlpha / 20 * 2;
        if (flashingIn) {
            upgradeResultFlashAlpha += flashSpeed;

            if (upgradeResultFlashAlpha >= maxFlashAlpha) {
                // aka set the flashing state to disappear.
                flashingIn = false;
            }
        } else {
            upgradeResultFlashAlpha -= flashSpeed;
        }

        // The clamp keeps alpha within 0..128. Once it has faded to 0 the overlay stops drawing,
        // because rendering skips alpha 0.
        upgradeResultFlashAlpha = Mth.m_14045_(upgradeResultFlashAlpha, 0, maxFlashAlpha);
    }

    /**
     * Repositions the upgrades into their respective spots when the screen is resized and created.
     */
    @Override
    public void repositionElements() {
        ItemStack[] nanosuit = NanosuitUtilities.ForceGetFullSuit(menu.getPlayer());

        repositionUpgradeLists(nanosuit);
        final int buttonWidth = screen.getXSize() / 2;
        // 1/6 the width so it mimics 60/10 ratio.
        final int buttonHeight = buttonWidth / 6;

        int buttonX = screen.getGuiLeft();
        int tileSize = (int) (screen.getXSize() * 0.2);
        // Places the buttons five tiles below the top but never past the bottom edge. For example,
        // xSize 200 gives width 100, height 16 and tile 40; with guiTop 20 and ySize 180 the
        // result is min(220, 184) = 184.
        int buttonY = Math.min(screen.getGuiTop() + tileSize * 5, screen.getGuiTop() + screen.getYSize() - buttonHeight);
        repositionCloseButton(buttonX, buttonWidth, buttonY, buttonHeight);
        repositionSelectedUpgradeButton(buttonX, buttonWidth, buttonY, buttonHeight);
    }

    private void repositionUpgradeLists(ItemStack[] nanosuit) {
        int xPos = screen.getGuiLeft();
        int yPos = screen.getGuiTop();
        int tileSize = getTileSize();

        // Indexes scrollers by suit slot, so the suit array must not be longer than the four
        // scrollers.
        for (int i = 0; i < nanosuit.length; i++) {
            int x = GetTileScrollerXForIndex(xPos, tileSize, i);
            scrollers[i].setPosAndTileSize(x, yPos, tileSize);
        }
    }

    private void repositionCloseButton(int buttonX, int buttonWidth, int buttonY, int buttonHeight) {
        closeButton.m_252865_(buttonX + screen.getXSize() - buttonWidth);
        closeButton.m_253211_(buttonY);
        closeButton.m_93674_(buttonWidth);
        closeButton.setHeight(buttonHeight);
    }

    /**
     * Places the unlock, disable and enable buttons in the same spot at the bottom left of the page.
     */
    private void repositionSelectedUpgradeButton(int buttonX, int buttonWidth, int buttonY, int buttonHeight) {
        unlockButton.m_252865_(buttonX);
        unlockButton.m_253211_(buttonY);
        unlockButton.m_93674_(buttonWidth);
        unlockButton.setHeight(buttonHeight);

        disableButton.m_252865_(buttonX);
        disableButton.m_253211_(buttonY);
        disableButton.m_93674_(buttonWidth);
        disableButton.setHeight(buttonHeight);

        enableButton.m_252865_(buttonX);
        enableButton.m_253211_(buttonY);
        enableButton.m_93674_(buttonWidth);
        enableButton.setHeight(buttonHeight);
    }

    /**
     * Replaces the elements at unlockButtonChildrenIndex and unlockButtonRenderableIndex with the empty widget.
     */
    private void makeUnlockButtonDisappear() {
        // Requires activate to have run; until then both indices are -1.
        screen.f_169369_.set(unlockButtonRenderableIndex, emptyWidget);
        List<GuiEventListener> children = screen.m_6702_();
        children.set(unlockButtonChildrenIndex, emptyWidget);
    }

    /**
     * Replaces the empty widgets with the unlockButton widgets used to unlock upgrades.
     */
    public void makeUnlockButtonAppear() {
        if (getSelectedUpgrade() != null) {
            // A non-null selected upgrade implies a valid selectedScroller index, so the unchecked
            // lookup is in range here.
            NanosuitUpgradeTileScroller scroller = getSelectedScrollerUnchecked();
            ItemStack nanosuit = scroller.getNanosuitItemStack();
            // This cast should be safe since the player would not be able to click on any other item.
            NanosuitItem nanosuitItem = (NanosuitItem) nanosuit.m_41720_();

            // Depending if the item is disabled or unlocked, replace unlockButton
            // with the correct button instead.
            AbstractWidget abstractWidget = getButtonToAppearInUnlockSpot(nanosuitItem, scroller, nanosuit);

            screen.f_169369_.set(unlockButtonRenderableIndex, abstractWidget);
            List<GuiEventListener> children = screen.m_6702_();

            children.set(unlockButtonChildrenIndex, abstractWidget);
        }
    }

    /// Selects the scroller that contains the released point, if any.
    @Override
    public boolean mouseReleased(double pMouseX, double pMouseY, int pButton) {
        // Exit if the pMouseX, pMouseY points are left/above the upgrade icon tiles.
        NanosuitUpgradeTileScroller tileScroller = this.scrollers[0];
        // The bounding box runs from the first scroller's top-left to the last one's bottom-right.
        // This holds because x rises with the index. Releases outside it keep the current
        // selection.
        if (pMouseX < tileScroller.m_252754_() || pMouseY < tileScroller.m_252907_()) return false;

        tileScroller = this.scrollers[this.scrollers.length - 1];
        // Exit if the pMouseX, pMouseY points are right/below the upgrade icon tiles.
        if (pMouseX > tileScroller.m_252754_() + tileScroller.m_5711_() || pMouseY > tileScroller.m_252907_() + tileScroller.m_93694_())
            return false;

        // A release inside the box but between scrollers clears the selection and hides the unlock
        // button.
        if (selectedScroller != -1) {
            scrollers[selectedScroller].clearSelection();
        }

        selectedScroller = -1;
        makeUnlockButtonDisappear();

        for (int i = 0; i < scrollers.length; i++) {
            if (scrollers[i].contains(pMouseX, pMouseY)) {
                // The index stays set even if mouseSelect rejects the point; the unlock slot then
                // stays empty.
                selectedScroller = i;

                // Check that the scroller was actually selected for the mouse release.
                if (scrollers[selectedScroller].mouseSelect(pMouseX, pMouseY, pButton))
                    makeUnlockButtonAppear();

                break;
            }
        }
        // Always returns false, so the release is never consumed here.
        return false;
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        /// Move around scrollers by default
        if (pKeyCode == GLFW.GLFW_KEY_LEFT) {
            // The selected row index carries over to the next scroller, so left/right keeps the
            // same row. Moving wraps around at both ends.
            int currentIndex = 0;
            if (hasSelectedScroller()) {
                currentIndex = scrollers[selectedScroller].getSelectedUpgradeIndex();
                scrollers[selectedScroller].clearSelection();

                selectedScroller--;
                if (selectedScroller < 0)
                    selectedScroller = scrollers.length - 1;
            } else {
                selectedScroller = scrollers.length - 1;
            }

            scrollers[selectedScroller].select(currentIndex);

            makeUnlockButtonAppear();
            return true;
        } else if (pKeyCode == GLFW.GLFW_KEY_RIGHT) {
            int currentIndex = 0;
            if (hasSelectedScroller()) {
                NanosuitUpgradeTileScroller scroller = getSelectedScrollerUnchecked();
                currentIndex = scroller.getSelectedUpgradeIndex();
                scroller.clearSelection();

                selectedScroller++;
                if (selectedScroller >= scrollers.length)
                    selectedScroller = 0;
            } else {
                selectedScroller = 0;
            }

            scrollers[selectedScroller].select(currentIndex);

            makeUnlockButtonAppear();
            return true;
        } else if (pKeyCode == GLFW.GLFW_KEY_UP) {
            if (hasSelectedScroller()) {
                getSelectedScrollerUnchecked().keyNavigateUp();
            } else {
                // With no selection, up or down starts at the first scroller's first upgrade.
                selectedScroller = 0;
                getSelectedScrollerUnchecked().select(0);
            }

            makeUnlockButtonAppear();
            return true;
        } else if (pKeyCode == GLFW.GLFW_KEY_DOWN) {
            if (hasSelectedScroller()) {
                getSelectedScrollerUnchecked().keyNavigateDown();
            } else {
                selectedScroller = 0;
                getSelectedScrollerUnchecked().select(0);
            }

            makeUnlockButtonAppear();
            return true;
        } else if (pKeyCode == GLFW.GLFW_KEY_SPACE || pKeyCode == GLFW.GLFW_KEY_ENTER) {
            if (hasSelectedScroller()) {
                // Run the unlock upgrade function on the selected upgrade; the spot holds the empty
                // widget while the selected column has no selected tile.
                if (screen.f_169369_.get(unlockButtonRenderableIndex) instanceof NanosuitUpgradeButton button)
                    button.m_5691_();
            } else {
                selectedScroller = 0;
                getSelectedScrollerUnchecked().select(0);
            }

            makeUnlockButtonAppear();
            return true;
        }

        return false;
    }

    /**
     * Tells the page what action occurred to the upgrade item.
     * Plays a sound, flashes the screen and either refreshes the unlock spot or flashes the catalyst count.
     */
    public void onUpgradeComplete(NanosuitUpgradeScreen.UpgradeResult state, NanosuitItem item) {
        reloadCatalystCount();
        Player player = menu.getPlayer();
        Level level = player.m_9236_();
        // Every result plays the suit material's equip sound.
        SoundEvent sound = switch (state) {
            case Success -> item.m_40401_().m_7344_();
            case Enable -> item.m_40401_().m_7344_();
            case Disable -> item.m_40401_().m_7344_();
            case Failure -> item.m_40401_().m_7344_();
        };

        level.m_6269_(player, player, sound, SoundSource.PLAYERS, 2, 1.0f);

        // Flash the screen depending on the action returned by the upgrading operation
        setScreenFlash(state);

        // A failure leaves the buttons as they are and flashes the catalyst count instead.
        if (state == NanosuitUpgradeScreen.UpgradeResult.Failure) {
            // Flash the catalyst count if the player attempted to upgrade the nanosuit with nothing.
            setCatalystCountFlashing(state);
        } else {
            // Update the unlock/enable/disable button that matches the result.
            makeUnlockButtonAppear();
        }
    }

    /**
     * Reloads the gui variable catalystCount.
     */
    public void reloadCatalystCount() {
        catalystCount = UpgradeUtilities.CountNanoCatalystItems(menu.getPlayer());
    }

    private void setScreenFlash(NanosuitUpgradeScreen.UpgradeResult state) {
        screenUpgradeResult = state;
        flashingIn = true;
        // Makes alpha non-zero at once, so the overlay is drawn even before the next update raises
        // it by flashSpeed.
        upgradeResultFlashAlpha++;
    }

    private void setCatalystCountFlashing(NanosuitUpgradeScreen.UpgradeResult state) {
        catalystUpgradeResult = state;
        catalystFlashTimer = 5;
        catalystFlashCount = 0;
    }

    /**
     * Looks for the first scroller holding a selected upgrade and ignores the selectedScroller
     * field. It may disagree with getSelectedUpgrade.
     */
    protected NanosuitUpgradeTileScroller getSelectedScroller() {
        for (NanosuitUpgradeTileScroller scroller : scrollers) {
            if (scroller.getSelectedUpgrade() != null)
                return scroller;
        }

        return null;
    }

    protected int getSelectedScrollerIndex() {
        for (int i = 0; i < scrollers.length; i++) {
            NanosuitUpgradeTileScroller scroller = scrollers[i];
            if (scroller.getSelectedUpgrade() != null) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns just the basic check to see if a scroller has been selected,
     * doesn't check if the scroller has a selected upgrade like getSelectedScroller() does.
     */
    protected boolean hasSelectedScroller() {
        // -1 means no scroller is selected.
        return selectedScroller >= 0 && selectedScroller < scrollers.length;
    }

    /**
     * Returns the selected scroller without checking for bounds or the selected upgrade.
     */
    protected NanosuitUpgradeTileScroller getSelectedScrollerUnchecked() {
        // Callers must check hasSelectedScroller first; with -1 this indexes out of bounds.
        return scrollers[selectedScroller];
    }

    /// This function is responsible for returning the NanosuitUpgrade that should be
    /// rendered at the center of the upgrade screen.
    protected NanosuitUpgrade getSelectedUpgrade() {
        if (hasSelectedScroller()) {
            return getSelectedScrollerUnchecked().getSelectedUpgrade();
        }

        return null;
    }

    protected int getTileSize() {
        // For example, xSize 200 gives 30. With the spacing above, the fourth scroller ends at
        // 168, inside the 200-wide area.
        return (int) (screen.getXSize() * 0.15);
    }
}
