/*
 * Builds the armor-upgrade page of the nanosuit upgrade screen. generateUpgradeList fills one tile
 * scroller per nanosuit piece with armor upgrades made from registry enchantments. The unlock,
 * enable and disable handlers pass the selected upgrade and its scroller index to
 * ArmorUpgradeManager. The page holds at most one ErrorDialog. While the dialog is open, mouse
 * releases are swallowed and keys go to it first, and update removes it once its percentOpened
 * falls to zero.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade;
import com.solvavan.crysismod.ui.ErrorDialog;
import com.solvavan.crysismod.ui.NanosuitUpgradeButton;
import com.solvavan.crysismod.ui.NanosuitUpgradeTileScroller;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class VanillaUpgradePage extends AbilityUpgradePage {

    /**
     * Null whenever no dialog is showing; both openErrorDialog and closeErrorDialog test it, so
     * the dialog is never added twice or removed twice.
     */
    protected ErrorDialog errorDialog = null;
    public VanillaUpgradePage(NanosuitUpgradeMenu menu, NanosuitUpgradeScreen screen) {
        super(menu, screen);
    }


    @Override
    void generateUpgradeList(ItemStack[] nanosuit) {
        int x = screen.getGuiLeft();
        int y = screen.getGuiTop();
        int size = getTileSize();
        // Reads scrollers with the same index i, so the scrollers array must be at least as long
        // as the nanosuit array; every scroller gets the same y and an x computed from its index.
        for(int i = 0 ; i < nanosuit.length ; ++i) {
            ItemStack item = nanosuit[i];
            int xStep = GetTileScrollerXForIndex(x, size, i);
            NanosuitUpgradeTileScroller scroller = scrollers[i];
            scroller.f_93624_ = true;
            scroller.m_264152_(xStep,y);
            scroller.setTileSize(size);
            // Clearing the list and resetting the scroll first lets the page be rebuilt repeatedly
            // without piling up duplicate upgrades or keeping a stale scroll offset.
            scroller.clearUpgrades();
            scroller.scrollTo(0);
            // Offer every non-curse enchantment that can apply to this piece
            for(var entry : BuiltInRegistries.f_256876_.m_6579_()) {
                var enchantment = entry.getValue();
                if (enchantment.m_6081_(item) && !enchantment.m_6589_()) {
                    scroller.addUpgrade(new NanosuitArmorUpgrade(enchantment));
                }
            }
        }
    }

    @Override
    public void update() {
        super.update();
        if(errorDialog != null) {
            if(errorDialog.percentOpened <= 0)
                closeErrorDialog();
        }
    }

    @Override
    public void unlockUpgrade(@Nullable Button button) {
        // The cast holds because generateUpgradeList only adds NanosuitArmorUpgrade entries; the
        // button argument is not read.
        NanosuitArmorUpgrade upgrade = (NanosuitArmorUpgrade) getSelectedUpgrade();
        ArmorUpgradeManager.UnlockArmorUpgradeClient(this, menu.getPlayer(), upgrade, getSelectedScrollerIndex());
    }

    @Override
    public void enableUpgrade(Button button) {
        NanosuitArmorUpgrade upgrade = (NanosuitArmorUpgrade) getSelectedUpgrade();
        ArmorUpgradeManager.SetArmorUpgradeEnabledClient(this, menu.getPlayer(), upgrade, getSelectedScrollerIndex(), true);
    }

    @Override
    public void disableUpgrade(Button button) {
        NanosuitArmorUpgrade upgrade = (NanosuitArmorUpgrade) getSelectedUpgrade();
        ArmorUpgradeManager.SetArmorUpgradeEnabledClient(this, menu.getPlayer(), upgrade, getSelectedScrollerIndex(),  false);
    }

    public void openErrorDialog(String errorMessage, NanosuitUpgradeButton... buttons) {
        Minecraft minecraft = screen.getMinecraft();
        // A second call while a dialog is already open is ignored, not queued.
        if(minecraft == null || errorDialog != null) return;
        float screenWidth = minecraft.m_91268_().m_85445_();
        float screenHeight = minecraft.m_91268_().m_85446_();
        int width = (int) screenWidth;
        // The dialog spans the full width and 40% of the height, centred vertically: a height of
        // 480 gives a 192-tall dialog at y = 240 - 96 = 144.
        int height = (int) (screenHeight * 0.4f);
        int x = 0;
        int y = (int) ((screenHeight / 2.0f) - (height / 2.0f));
        errorDialog = new ErrorDialog(x,y,width,height, Component.m_237113_(errorMessage),buttons);
        screen.f_169369_.add(errorDialog);
        // Put the dialog first so it receives input before other widgets
        List<GuiEventListener> list = screen.m_6702_();
        list.add(0,errorDialog);
        // Inserting at index 0 shifts every other child one place later, so the stored
        // unlock-button index moves with it; closeErrorDialog undoes this.
        unlockButtonChildrenIndex++;
    }

    public void closeErrorDialog() {
        if(errorDialog != null) {
            screen.m_169411_(errorDialog);
            unlockButtonChildrenIndex--;
            errorDialog = null;
        }
    }
    @Override
    public boolean mouseReleased(double pMouseX, double pMouseY, int pButton) {
        // Every mouse release is consumed while the dialog exists, so the page widgets behind it
        // cannot react.
        if(errorDialog != null)
            return true;
        return super.mouseReleased(pMouseX,pMouseY,pButton);
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        if(errorDialog != null) {
            // Only keys the dialog treats as a response are consumed; other keys still reach the
            // page with the dialog open.
            if(errorDialog.checkKeyForResponse(pKeyCode)) {
                return true;
            }
        }
        return super.keyPressed(pKeyCode,pScanCode,pModifiers);
    }

    @Override
    protected AbstractWidget getButtonToAppearInUnlockSpot(NanosuitItem item, NanosuitUpgradeTileScroller scroller, ItemStack nanosuitPiece) {
        // Picks the next action for the piece: a locked upgrade shows unlock, an unlocked but
        // disabled one shows enable, and an enabled one shows disable.
        NanosuitArmorUpgrade upgrade = (NanosuitArmorUpgrade) scroller.getSelectedUpgrade();
        if (!upgrade.isUnlocked(nanosuitPiece)) {
            return unlockButton;
        } else if (!upgrade.isEnabled(nanosuitPiece)) {
            return enableButton;
        } else {
            return disableButton;
        }
    }

    @Override
    public String getTitle() {
        return "Armor Upgrades";
    }
}
