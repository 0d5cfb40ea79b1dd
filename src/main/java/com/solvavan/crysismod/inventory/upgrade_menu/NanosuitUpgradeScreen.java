/*
 * Draws the nanosuit upgrade menu one page at a time out of four, with arrow buttons on each side
 * of the window and keyboard shortcuts. Rendering, background, ticking, layout, dragging, mouse
 * release and any key not handled here are forwarded to the current page object. Changing page
 * builds a fresh page, removes all widgets and empties the menu's slot list. It then activates the
 * new page, re-runs the init path and re-adds the two arrow buttons. The arrows' f_93623_ flags
 * are updated on each move according to the position of the page being entered.
 */
package com.solvavan.crysismod.inventory.upgrade_menu;

import com.solvavan.crysismod.keybinding.KeyBinding;
import com.solvavan.crysismod.ui.BackgroundLessButton;
import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class NanosuitUpgradeScreen extends AbstractContainerScreen<NanosuitUpgradeMenu> {


    /**
     * Declaration order sets the page order used by the arrows and by Tab. The ordinal checks in
     * previousPage and nextPage rely on the first and last positions.
     */
    public enum UpgradePage {
        Suit,
        Armor,
        Adapt,
        Hud
    }

    public enum UpgradeResult {
        Success(new Color(59, 159, 9)),
        Enable(new Color(59, 159, 9)),
        Disable(new Color(237, 253, 1)),
        Failure(new Color(152, 0, 0, 255)),
        ;

        /**
         * Holds one colour per alpha value, built once per constant, so getColor only accepts 0 to
         * 255. For example, Failure.getColor(128) gives red 152, green 0, blue 0, alpha 128.
         */
        private final Color[] colors = new Color[256];

        UpgradeResult(Color color) {
            for (int i = 0; i < 256; i++) {
                colors[i] = new Color(color.getRed(), color.getGreen(), color.getBlue(), i);
            }
        }

        public Color getColor(int alpha) {
            return colors[alpha];
        }
    }

    /**
     * Set in the constructor through setPageType and replaced on each page change. Render, tick,
     * layout and input methods all call it without a null check.
     */
    @NotNull
    INanosuitUpgradePage page = null;

    private UpgradePage pageType;

    /**
     * Created with zero size; positionNextPrevButtons gives them their real bounds. The static
     * labels are already set here because static fields are initialised when the class loads,
     * before any instance field.
     */
    private final Button nextPageButton = new BackgroundLessButton(0,0,0,0, NanosuitUpgradeScreen.NextStr, b -> nextPage());
    private final Button previousPageButton = new BackgroundLessButton(0,0,0,0, PrevStr, b -> previousPage());

    @Override
    protected void m_7856_() {
        super.m_7856_();
        m_267719_();
    }

    /**
     * Stores the new size and re-runs m_7856_ without calling the base method, so the current page
     * object is kept and only repositioned.
     */
    @Override
    public void m_6574_(@NotNull Minecraft pMinecraft, int pWidth, int pHeight) {
        this.f_96543_ = pWidth;
        this.f_96544_ = pHeight;
        m_7856_();
    }

    @Override
    protected void m_232761_() {
        m_267719_();
    }

    public NanosuitUpgradeScreen(NanosuitUpgradeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        setPageType(UpgradePage.Suit);
    }

    /**
     * m_280273_ is drawn first, the base render next, and m_280072_ last so it sits above both.
     */
    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        page.render(guiGraphics);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float p_97788_, int p_97789_, int p_97790_) {
        page.renderBackground(graphics);
    }

    @Override
    protected void m_181908_() {
        this.page.update();
    }

    /**
     * Page layout runs before the arrows are placed; the arrows depend only on the window bounds.
     */
    public void m_267719_() {
        page.repositionElements();

        positionNextPrevButtons();
    }

    @Override
    public void m_169411_(GuiEventListener p_169411_) {
        super.m_169411_(p_169411_);
    }

    void positionNextPrevButtons() {
        int x = getGuiLeft();
        int y = getGuiTop();

        // Example with getXSize 176, f_97727_ 166 and the window at 100, 40. Size is 26, and the
        // next arrow lands at x 276 - 26 + 39 = 289 and y 40 + 83 - 26 = 97, 26 wide and 52 high.
        // This puts it 13 px outside the window and centred on its height.
        int size = (int) (this.getXSize() * .15d); //button size

        //right
        int rx = x + this.getXSize();            //window right edge
        int rsx = rx - size;
        int rex = (int) (rsx + size * 1.5f);     //button x
        int ry = (int) ((y + this.f_97727_ * .5d) - size);//button y
        int re = size * 2;
        nextPageButton.m_252865_(rex);
        nextPageButton.m_253211_(ry);
        nextPageButton.m_93674_(size);
        nextPageButton.setHeight(re);

        rx = x;         //window x
        rsx = rx + 0;
        // Mirrors the right side: in the same example the back arrow starts at 100 - 39 = 61 and
        // ends at 87, 13 px before the window edge.
        rex = (int) (rsx - size * 1.5f);     //button x
        ry = (int) ((y + this.f_97727_ * .5d) - size);//button y
        re = size * 2;
        previousPageButton.m_252865_(rex);
        previousPageButton.m_253211_(ry);
        previousPageButton.m_93674_(size);
        previousPageButton.setHeight(re);
    }

    private static final Component PrevStr = Component.m_237113_("<");
    private static final Component NextStr = Component.m_237113_(">");



    private void previousPage() {
        // Flags are set for the page being entered. Leaving ordinal 1 lands on the first page, so
        // the back arrow is turned off; leaving the last page turns the forward arrow back on.
        if(pageType.ordinal() == 0) return; //first page
        if(pageType.ordinal() == 1) {
            getPreviousPageButton().f_93623_ = false;
        } else if(pageType.ordinal() == UpgradePage.values().length - 1) {
            getNextPageButton().f_93623_ = true;
        }

        setPageType(
            switch (pageType) {
                // Unreachable after the ordinal-0 return, but the switch expression must cover
                // every constant.
                case Suit -> pageType;
                case Armor -> UpgradePage.Suit;
                case Adapt -> UpgradePage.Armor;
                case Hud -> UpgradePage.Adapt;
            });
    }

    /**
     * Tab wraps Hud back to Suit and sets f_93623_ on both arrow buttons for the new page.
     */
    private void cyclePage() {
        setPageType(
                switch (pageType) {
                    case Suit -> UpgradePage.Armor;
                    case Armor -> UpgradePage.Adapt;
                    case Adapt -> UpgradePage.Hud;
                    case Hud -> UpgradePage.Suit;
                });
        // Recomputed from the new ordinal rather than toggled, since wrapping from Hud to Suit
        // changes both arrows at once.
        getPreviousPageButton().f_93623_ = pageType.ordinal() != 0;
        getNextPageButton().f_93623_ = pageType.ordinal() != UpgradePage.values().length - 1;
    }
    private void nextPage() {
        if(pageType.ordinal() == UpgradePage.values().length - 1) return; //last page
        // Leaving the first page makes the back arrow usable. Leaving Adapt, the next-to-last
        // page, reaches Hud, so the forward arrow is turned off.
        if(pageType.ordinal() == 0) {
            getPreviousPageButton().f_93623_ = true;
        } else if(pageType.ordinal() == UpgradePage.values().length - 2) {
            getNextPageButton().f_93623_ = false;
        }

        setPageType(
                switch (pageType) {
                    case Suit -> UpgradePage.Armor;
                    case Armor -> UpgradePage.Adapt;
                    case Adapt -> UpgradePage.Hud;
                    case Hud -> pageType;
                });
    }

    /**
     * Order matters. m_169413_ removes the old page's widgets and the arrows, and the slot list is
     * emptied so no slot from the previous page remains when the new page activates. m_7856_ then
     * lays everything out, and the arrows are added back last because the first step removed them.
     * The arrow objects persist, so their f_93623_ flags carry over.
     */
    void setPageType(UpgradePage pageType) {
        this.pageType = pageType;
        page = createPage(pageType);

        this.m_169413_();
        this.f_97732_.f_38839_.clear();

        page.activate(this.m_6702_(), this.f_169369_);

        m_7856_();

        m_142416_(nextPageButton);
        m_142416_(previousPageButton);
    }

    /**
     * A new page object is built on every call, so page state does not survive a page change. The
     * Hud page is built without the menu.
     */
    INanosuitUpgradePage createPage(NanosuitUpgradeScreen.UpgradePage pageType) {
        return switch (pageType) {
            case Suit -> new NanosuitFunctionUpgradePage(this.f_97732_, this);
            case Armor -> new VanillaUpgradePage(this.f_97732_, this);
            case Adapt -> new AdaptPage(this.f_97732_, this);
            case Hud -> new HudAdjustPage(this);
        };
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        // The page sees drags and releases first; returning true skips the base handling.
        if(page.mouseDragged(pMouseX, pMouseY, pButton, pDragX, pDragY)) return true;
        return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    @Override
    public boolean m_6348_(double pX, double pY, int pButton) {
        if(page.mouseReleased(pX, pY, pButton)) return true;
        return super.m_6348_(pX, pY, pButton);
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        InputConstants.Key key = InputConstants.m_84827_(pKeyCode, pScanCode);
        // The upgrade key is checked before Tab, numpad enter and the page, so a page never
        // receives those keys.
        // The mapping's in-game context is off while this screen is open, so the key itself is
        // compared.
        if (KeyBinding.UPGRADE.getKey().equals(key)) {
            this.m_7379_();
            return true;
        }
        //tab cycles through the pages
        if(pKeyCode == GLFW.GLFW_KEY_TAB) {
            cyclePage();
            return true;
        }

        //num-enter triggers the test button action
        if(pKeyCode == GLFW.GLFW_KEY_KP_ENTER) {
            // The Test id is first tried on the local menu with m_6366_. Only when that accepts it
            // is the same id sent through m_105208_ with the container id f_38840_. Numpad Enter
            // is consumed whether or not the id was processed.
            boolean processed =  f_97732_.m_6366_(f_97732_.getPlayer(), NanosuitUpgradeMenu.ButtonActions.Test.ordinal());
            if(processed) {
                if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                    this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, NanosuitUpgradeMenu.ButtonActions.Test.ordinal());
                }
            }
            return true;
        }
        // Only keys not taken above reach the page, and the base handler only gets keys the page
        // refuses.
        if(page.keyPressed(pKeyCode, pScanCode, pModifiers)) {
            return true;
        }
        return super.m_7933_(pKeyCode, pScanCode, pModifiers);
    }

    public UpgradePage getCurrentPage() {
        return pageType;
    }

    private Button getNextPageButton() {
        return nextPageButton;
    }

    private Button getPreviousPageButton() {
        return previousPageButton;
    }
}
