/*
 * Draws a vertical column of nanosuit upgrade tiles, four visible at a time, and scrolls it in
 * animated one-tile steps. Upgrades and their hit boxes are kept in parallel lists by index, and
 * scrolledBounds tracks where tile 0 currently sits: render derives each tile's y from it, while
 * tick shifts both it and the hit boxes. Scroll requests from the wheel, the keys, select and
 * scrollTo only set scrollDirection; tick then moves the column a few pixels per call until a full
 * step is reached and updates scroll. Selection is an index into the list, with -1 meaning none.
 */
package com.solvavan.crysismod.ui;

import com.solvavan.crysismod.ModColors;
import com.solvavan.crysismod.client.render.screen.Graphics2D;
import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.item.custom.NanosuitItem;
import com.solvavan.crysismod.nanosuit_functions.upgrades.NanosuitUpgrade;
import com.solvavan.crysismod.nanosuit_functions.upgrades.types.NanosuitArmorUpgrade;
import com.solvavan.crysismod.utilities.ModMath;
import com.mojang.math.Axis;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class NanosuitUpgradeTileScroller extends AbstractWidget {

    public static final Texture UPGRADE_MENU_SPRITES_TEXTURE = new Texture(new ResourceLocation("crysismod",
            "textures/gui/upgrade_menu/upgrade_menu_sprites.png"), 256, 384);
    public static final Texture UPGRADE_LOCKED_TEXTURE = UPGRADE_MENU_SPRITES_TEXTURE.createSubImage(0, 96, 32, 32);
    public static final Texture UPGRADE_CAN_SCROLL_TEXTURE = UPGRADE_MENU_SPRITES_TEXTURE.createSubImage(32, 96, 64, 32);

    /**
     * Pixels moved per tick for each unit of scrollDirection.
     */
    public static final float SCROLL_SPEED = 8.0f;

    /**
     * Parallel to upgradeBounds: index i in both refers to the same tile, and that index is also
     * what the suit's enabled and unlocked checks receive.
     */
    private final ArrayList<NanosuitUpgrade> upgrades = new ArrayList<>();
    private final ArrayList<Rectangle> upgradeBounds = new ArrayList<>();
    /**
     * Widget rectangle as of the last render; until the first render it is empty, so contains
     * returns false.
     */
    private final Rectangle clippingBounds = new Rectangle();
    /**
     * Top-left of tile 0 after scrolling; its height is the span of the tiles added so far.
     */
    private final Rectangle scrolledBounds = new Rectangle();
    private final ItemStack nanosuitItemStack;
    private final NanosuitItem nanosuit;
    /**
     * Pending scroll request: positive moves the tiles down toward scroll 0, negative moves them
     * up, and its size scales the per-tick pixel delta.
     */
    private double scrollDirection = 0.0d;
    /**
     * Pixels moved within the current one-tile step; reset to 0 once a step completes.
     */
    private int scrollProgress = 0;
    private int selectedUpgradeIndex = -1;
    /**
     * Index of the topmost visible tile, kept between getMinScroll and getMaxScroll by the
     * canScroll checks.
     */
    private int scroll = 0;

    /**
     * Height of the visible window: four tiles plus three 0.2-tile gaps (0.6 tile) plus one pixel.
     * For a tile size of 32 that is (int)(128 + 19.2) + 1 = 148.
     */
    private static int GetHeightByTileSize(int upgradePanelSize) {
        final float COUNT = 4.0f, SPACING = upgradePanelSize * 0.6f;
        final int PADDING = 1;
        return (((int)(upgradePanelSize * COUNT + SPACING))) + PADDING;
    }

    /**
     * Span of count tiles, each followed by its 0.2-tile gap, which is where tile number count is
     * drawn. For a tile size of 32 and a count of 3 it is (int)(96 + 19.2) = 115.
     */
    private static int GetScrollHeightByTileSize(int upgradePanelSize, int upgradeCount) {
        final double SPACING = (upgradePanelSize * 0.2) * upgradeCount;
        return (int )(upgradePanelSize * upgradeCount + SPACING);
    }

    /**
     * The stack's item is cast to NanosuitItem, so the stack must hold one. scrolledBounds starts
     * as a one-tile square at the widget's origin and grows as upgrades are added.
     */
    public NanosuitUpgradeTileScroller(int x, int y, int upgradePanelSize, ItemStack nanosuitItemStack) {
        super(x, y, upgradePanelSize, GetHeightByTileSize(upgradePanelSize), Component.m_237113_(""));
        scrolledBounds.setBounds(x, y, upgradePanelSize, upgradePanelSize);
        this.nanosuitItemStack = nanosuitItemStack;
        this.nanosuit = (NanosuitItem)nanosuitItemStack.m_41720_();
    }

    public boolean contains(double pMouseX, double pMouseY) {
        return clippingBounds.contains(pMouseX, pMouseY);
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationOutput) { }

    /**
     * Advances a pending scroll by one frame, so it must be called regularly for scroll requests
     * to take effect. A direction pointing past the first or last step is dropped before anything
     * moves.
     */
    public void tick() {

        if(scrollDirection != 0.0d) {

            if(!canScrollUp() && scrollDirection > 0) scrollDirection = 0;
            else if(!canScrollDown() && scrollDirection < 0) scrollDirection = 0;

            // E.g. a direction of -1 gives -8 pixels; five ticks reach -40, which is past the
            // 38-pixel step for 32-pixel tiles.
            int pixelDelta = (int)(this.scrollDirection * SCROLL_SPEED);

            scrolledBounds.y += pixelDelta;
            for(Rectangle rectangle : upgradeBounds) {
                rectangle.y += pixelDelta;
            }
            this.scrollProgress += pixelDelta;

            int upgradeSquareSize = f_93618_;
            // One step is a tile plus its 0.2-tile gap, matching the spacing used in render.
            int endPoint = (int)(upgradeSquareSize + (upgradeSquareSize * 0.2));
            if(Math.abs(scrollProgress) >= endPoint) {

                // Pull back any overshoot past one tile step
                int inaccuracy = Math.abs(scrollProgress) - endPoint;
                // In the example, 40 - 38 = 2 pixels are added back, so the column moves exactly
                // 38.
                if(inaccuracy != 0) {
                    if(pixelDelta > 0) {
                        scrolledBounds.y -= inaccuracy;
                        for(Rectangle rectangle : upgradeBounds) {
                            rectangle.y -= inaccuracy;
                        }
                    } else {
                        scrolledBounds.y += inaccuracy;
                        for(Rectangle rectangle : upgradeBounds) {
                            rectangle.y += inaccuracy;
                        }
                    }
                }

                // Moving the tiles up (negative direction) reveals a later tile, so scroll
                // increases.
                scroll += (this.scrollDirection < 0) ? 1 : -1;
                // The remaining request is passed to ModMath.Increment toward 0, and progress
                // restarts for the next step.
                this.scrollDirection = ModMath.Increment((float) this.scrollDirection, 0, 1);
                scrollProgress = 0;


            }
        }

    }

    /**
     * Each tile's y is recomputed from scrolledBounds.y every frame rather than read from
     * upgradeBounds.
     */
    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {

        int x = this.m_252754_();
        int u = 0;
        int upgradeSquareSize = f_93618_;
        int width = upgradeSquareSize;
        // The clip area is refreshed here, so contains and the overlay's price check use the size
        // from the latest frame.
        clippingBounds.setBounds(this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_());

        graphics.m_280246_(1,1,1,1);

        for(int i = 0; i < upgrades.size(); ++i) {
            NanosuitUpgrade upgrade = upgrades.get(i);
            int y = (int)(scrolledBounds.y + (i * upgradeSquareSize) + (upgradeSquareSize * 0.2) * i);
            int v = 0;
            int height = upgradeSquareSize;
            Texture texture = upgrade.getTexture();

            // Tiles wholly outside the window are skipped; partly visible ones are trimmed.
            if(y <= clippingBounds.y + clippingBounds.height && y + height >= clippingBounds.y) {
                // Cut off at the top: that many texture rows are skipped via v and the height
                // shrinks by the same amount. E.g. a 32-pixel tile starting 10 pixels above the
                // clip gets v 10 and height 22.
                if(y < clippingBounds.y) {
                    v += Math.abs(clippingBounds.y - y);
                    height -= Math.abs(clippingBounds.y - y);
                } else if(y + height > clippingBounds.y + clippingBounds.height) {
                    height -= (y + height) - (clippingBounds.y + clippingBounds.height);
                }

                if(!nanosuit.isUpgradeEnabled(nanosuitItemStack, i)) graphics.m_280246_(1.0f, 1.0f, 1.0f, 1.0f);

                Graphics2D.fillRect(graphics, x, y, width, height, ModColors.UPGRADE_BACKGROUND);
                Graphics2D.draw(graphics.m_280168_(), texture.createSubImage(0, v, texture.getCutoutWidth(),
                        texture.getCutoutHeight()), x, y, width, height);
                // u and v are passed on so the lock sprite is cropped the same way as the tile
                // texture.
                drawTileOverlay(graphics, upgrade, u, v, x, y, width, height, i);
                if(i == selectedUpgradeIndex) Graphics2D.drawRect(graphics, x, y, width, height, ModColors.UPGRADE_SELECTED);

            }

        }

        // The down arrow sits just below the window and is half a tile tall.
        if(canScrollDown()) {
            Graphics2D.draw(graphics.m_280168_(), UPGRADE_CAN_SCROLL_TEXTURE, x, m_252907_() +
                    m_93694_(), upgradeSquareSize, upgradeSquareSize / 2f);
        }
        // The up arrow is the same sprite turned half a turn about a point near the top. The pose
        // is pushed and popped around it so the rotation does not carry into later drawing.
        if(canScrollUp()) {
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_272245_(Axis.f_252393_.m_252977_(180.0f), x + upgradeSquareSize / 2f,
                    m_252907_() + upgradeSquareSize / 4f, 0);
            Graphics2D.draw(graphics.m_280168_(), UPGRADE_CAN_SCROLL_TEXTURE, x, m_252907_() +
                    upgradeSquareSize / 2f, upgradeSquareSize, upgradeSquareSize / 2f);
            graphics.m_280168_().m_85849_();
        }

    }

    /**
     * Armor upgrades report their own unlocked and enabled state from the stack; any other upgrade
     * is looked up on the suit by its index in this column. Locked tiles get the lock sprite, plus
     * the price text when the tile's centre is inside the window; tiles that are unlocked but
     * disabled are dimmed with a fill.
     */
    private void drawTileOverlay(GuiGraphics graphics, NanosuitUpgrade upgrade, int u, int v, int x, int y, int width, int height, int upgradeIndex) {

        if(upgrade instanceof NanosuitArmorUpgrade armorUpgrade) {

            if(!armorUpgrade.isUnlocked(nanosuitItemStack)) {
                Graphics2D.draw(graphics.m_280168_(), UPGRADE_LOCKED_TEXTURE.createSubImage(u, v, 32, 32),
                        x, y, width, height);

                if(clippingBounds.contains(x + (width / 2), y + (height / 2))) {
                    graphics.m_280137_(Minecraft.m_91087_().f_91062_, upgrade.getPrice() + "", x + (width / 2), y + (height / 2), Color.WHITE.getRGB());
                }
            } else {
                if(!armorUpgrade.isEnabled(nanosuitItemStack)) Graphics2D.fillRect(graphics, x, y, width, height, ModColors.UPGRADE_DISABLE);
            }

        } else {

            if(!nanosuit.isSuitUpgradeUnlocked(nanosuitItemStack, upgradeIndex)) {
                Graphics2D.draw(graphics.m_280168_(), UPGRADE_LOCKED_TEXTURE.createSubImage(u, v, 32, 32),
                        x, y, width, height);

                if(clippingBounds.contains(x + (width / 2), y + (height / 2))) {
                    graphics.m_280137_(Minecraft.m_91087_().f_91062_, upgrade.getPrice() + "", x + (width / 2), y + (height / 2), Color.WHITE.getRGB());
                }
            } else {
                if(!nanosuit.isUpgradeEnabled(nanosuitItemStack, upgradeIndex)) Graphics2D.fillRect(graphics, x, y, width, height, ModColors.UPGRADE_DISABLE);
            }

        }

    }

    /**
     * Tests the hit boxes, which tick shifts along with the column, and selects the first one that
     * contains the point. Each miss before a hit resets the selection to -1, so a click that
     * misses every tile clears it. With no upgrades the selection is left as it is and false is
     * returned. The button is not consulted.
     */
    public boolean mouseSelect(double x, double y, int button) {
        for(int i = 0; i < upgradeBounds.size(); ++i) {
            Rectangle bounds = upgradeBounds.get(i);
            if(bounds.contains(x, y)) {
                selectedUpgradeIndex = i;
                return true;
            }
            selectedUpgradeIndex = -1;
        }
        return false;
    }

    @Override
    public void m_252865_(int x) {
        scrolledBounds.x = x;
        super.m_252865_(x);
    }

    /**
     * Moves scrolledBounds by the same amount the widget moves, keeping the current scroll offset.
     * It must run before super stores the new y, because the first line reads the old one.
     */
    @Override
    public void m_253211_(int y) {
        scrolledBounds.y -= this.m_252907_();
        scrolledBounds.y += y;
        super.m_253211_(y);
    }

    /**
     * Queues the wheel delta only when that direction has somewhere to go (a negative delta
     * scrolls down), then lets the superclass report whether it was handled.
     */
    public boolean m_6050_(double mouseX, double mouseY, double scrollDelta) {

        boolean scrollingDown = scrollDelta < 0;
        if( ((scrollingDown && canScrollDown() || (!scrollingDown) && canScrollUp())) ) {
            scroll(scrollDelta);
        }

        return super.m_6050_(mouseX, mouseY, scrollDelta);
    }

    /**
     * Moves the selection one tile up, stopping at 0; with no selection nothing happens. If the
     * new index is above the visible window, one step up is queued.
     */
    public void keyNavigateUp() {
        if(selectedUpgradeIndex <= 0) return;
        --selectedUpgradeIndex;
        if(selectedUpgradeIndex < this.scroll) if(canScrollUp()) scroll(1d);
    }
    /**
     * From no selection this selects index 0. The visible window covers scroll through scroll + 3,
     * so reaching scroll + 4 queues one step down.
     */
    public void keyNavigateDown() {
        if(selectedUpgradeIndex >= upgrades.size() - 1) return;
        ++selectedUpgradeIndex;
        if(selectedUpgradeIndex >= this.scroll + 4) if(canScrollDown()) scroll(-1d);
    }

    /**
     * Reversing direction replaces the pending request, while the same sign adds to it, so
     * repeated wheel ticks stack. A zero delta counts as non-negative.
     */
    public void scroll(double delta) {
        if((scrollDirection < 0) != (delta < 0)) scrollDirection = delta;
        else scrollDirection += delta;
    }

    /**
     * Sets the pending request to the difference in steps; e.g. going from scroll 1 to scroll 3
     * gives -2, which scrolls down.
     */
    public void scrollTo(int scroll) {
        scrollDirection = this.scroll - scroll;
    }

    public int getScroll() {
        return scroll;
    }

    public void clearSelection() { selectedUpgradeIndex = -1; }

    /**
     * Clamps the index to -1 through size - 1 (so -1 on an empty list), then queues enough steps
     * to bring it into the four-tile window. E.g. scroll 0 and index 6 gives scroll(3 - 6), three
     * steps down; scroll 5 and index 2 gives three steps up.
     */
    public void select(int index) {
        if(index >= upgrades.size()) index = upgrades.size() - 1;
        else if(index < -1) index = -1;
        selectedUpgradeIndex = index;
        int last = scroll + 4;

        if(selectedUpgradeIndex >= last) scroll((last - 1) - selectedUpgradeIndex);
        else if(selectedUpgradeIndex < scroll) scroll(scroll - selectedUpgradeIndex);

    }

    /**
     * Scrolling only applies with more than four upgrades, that is, when they do not all fit.
     */
    public boolean canScrollUp() {
        return upgrades.size() > 4 && scroll > getMinScroll();
    }
    public boolean canScrollDown() {
        return upgrades.size() > 4 && scroll < getMaxScroll();
    }

    /**
     * Sets the scrolledBounds height to the span of the tiles already held, then puts the new hit
     * box at that offset, which is where render draws the tile. E.g. with 32-pixel tiles the third
     * upgrade's box goes at scrolledBounds.y + (int)(64 + 12.8) = 76.
     */
    public void addUpgrade(NanosuitUpgrade upgrade) {
        int upgradeSquareSize = f_93618_;
        scrolledBounds.setSize((int)scrolledBounds.getWidth(), GetScrollHeightByTileSize((int)scrolledBounds.getWidth(), upgrades.size()));
        upgradeBounds.add(new Rectangle((int)scrolledBounds.getX(), (int)(scrolledBounds.getY() +
                scrolledBounds.getHeight()), upgradeSquareSize, upgradeSquareSize));
        upgrades.add(upgrade);
    }

    /**
     * Resets the column span to zero; scroll and selection are left as they are.
     */
    public void clearUpgrades() {
        scrolledBounds.setSize((int)scrolledBounds.getWidth(), 0);
        upgradeBounds.clear();
        upgrades.clear();
    }

    public ItemStack getNanosuitItemStack() {
        return this.nanosuitItemStack;
    }
    /**
     * Returns null when the stack's item is not a NanosuitItem.
     */
    public NanosuitItem getNanosuitItem() {
        if(nanosuitItemStack.m_41720_() instanceof NanosuitItem nanosuitItem) return nanosuitItem;
        return null;
    }
    /**
     * Returns a new array in column order.
     */
    public NanosuitUpgrade[] getUpgrades() {
        NanosuitUpgrade[] suitUpgrades = new NanosuitUpgrade[upgrades.size()];
        return upgrades.toArray(suitUpgrades);
    }

    @Override
    public void m_264152_(int x, int y) {

        super.m_264152_(x, y);

        // Hit boxes are rebuilt at the new x with the same spacing that addUpgrade uses.
        for(int i = 0; i < upgradeBounds.size(); ++i) {
            Rectangle bounds = upgradeBounds.get(i);
            // Hit boxes are laid out from the scrolled top, where the tiles are drawn.
            bounds.setLocation(x, scrolledBounds.y + GetScrollHeightByTileSize(f_93618_, i));
        }

    }

    /**
     * Resizes the tiles and the widget height. scrolledBounds becomes a one-tile square, and the
     * hit boxes change size but not position.
     */
    public void setTileSize(int size) {
        scrolledBounds.setSize(size, size);
        m_93674_(size);
        setHeight(GetHeightByTileSize(size));
        for(Rectangle bounds : upgradeBounds) bounds.setSize(size, size);
    }

    /**
     * Moves and resizes in one call, re-laying the hit boxes with spacing taken from the new size.
     */
    public void setPosAndTileSize(int x, int y, int size) {
        super.m_264152_(x, y);
        scrolledBounds.setSize(size, size);
        m_93674_(size);
        setHeight(GetHeightByTileSize(size));
        for(int i = 0; i < upgradeBounds.size(); ++i) {
            Rectangle bounds = upgradeBounds.get(i);
            bounds.setBounds(x, scrolledBounds.y + (GetScrollHeightByTileSize(size, i)), size, size);
        }
    }

    public int getMinScroll() {
        return 0;
    }

    /**
     * Scroll of the last full window. It is negative with fewer than four upgrades, which the size
     * check in canScrollUp and canScrollDown covers.
     */
    public int getMaxScroll() {
        return upgrades.size() - 4;
    }

    /**
     * Null when nothing is selected or the index is stale, e.g. after clearUpgrades.
     */
    public NanosuitUpgrade getSelectedUpgrade() {
        if(selectedUpgradeIndex < 0 || selectedUpgradeIndex >= upgrades.size()) return null;
        return upgrades.get(selectedUpgradeIndex);
    }

    public int getSelectedUpgradeIndex() {
        return selectedUpgradeIndex;
    }

}
