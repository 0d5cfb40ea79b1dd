/*
 * Nanosuit upgrades are built on this base class. Each upgrade holds a name, a price and an icon,
 * and exposes neutral defaults that subclasses override. Every multiplier getter returns 1f, every
 * callback getter returns null, the enable and disable hooks do nothing, and the description is
 * empty, so a subclass overrides only what it changes. getPercentFromMultiplier turns a multiplier
 * into a whole percent for description text.
 */
package com.solvavan.crysismod.nanosuit_functions.upgrades;

import com.solvavan.crysismod.client.render.screen.Texture;
import com.solvavan.crysismod.nanosuit_functions.NanosuitCallbacks;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public abstract class NanosuitUpgrade {
    /**
     * Shared 256 by 256 icon sheet; each upgrade takes one 64 by 64 cell of it.
     */
    public static final Texture ICON_SPRITES = new Texture(new ResourceLocation("crysismod", "textures/gui/upgrade_menu/upgrade_icons.png"), 256, 256);

    private final int price;
    protected final Component name;
    protected final Texture texture;

    public NanosuitUpgrade(Component name, int price, Texture texture) {
        this.name = name;
        this.price = price;
        this.texture = texture;
    }

    /**
     * Without an explicit icon, the upgrade uses the cell at 128, 64 of the sheet.
     */
    public NanosuitUpgrade(Component name, int price) {
        this(name, price, ICON_SPRITES.createSubImage(128, 64, 64, 64));
    }

    public Component getName() {
        return name;
    }

    public Component getDescription() {
        return Component.m_237113_("");
    }

    public int getPrice() {
        return price;
    }

    public void onEnable(ItemStack is) { }

    public void onDisable(ItemStack is) { }

    /**
     * Returns null by default, like the two tick getters; subclasses such as
     * DamageReductionUpgrade return a lambda instead.
     */
    public NanosuitCallbacks.HurtCallback onHurtServer() {
        return null;
    }

    public NanosuitCallbacks.TickCallback tickServer() {
        return null;
    }

    public NanosuitCallbacks.TickCallback tickClient() {
        return null;
    }

    public float getStrengthDamage() {
        return 1f;
    }

    public float getJumpHeight() {
        return 1f;
    }

    public float getMovementSpeed() {
        return 1f;
    }

    public float getSwimSpeed() {
        return 1f;
    }

    public float getAttackSpeed() {
        return 1f;
    }

    public float getMineSpeed() {
        return 1f;
    }

    public float getDamageToEnergyMultiplier() {
        return 1f;
    }

    public float getJumpEnergyDrain() {
        return 1f;
    }

    public float getStrengthAttackDrain() {
        return 1f;
    }

    public float getSpeedDrain() {
        return 1f;
    }

    public float getCloakDrain() {
        return 1f;
    }

    public float getArmorDrain() {
        return 1f;
    }

    /**
     * Gives the distance of the multiplier from 1 as a whole percent, truncated and without sign,
     * so 1.25 gives 25 and 0.75 also gives 25; callers choose an increase or reduce text by
     * comparing with 1 themselves.
     */
    protected int getPercentFromMultiplier(float multiplier) {
        int percent;

        if (multiplier >= 1) {
            percent = (int)((multiplier - 1) * 100);
        } else {
            percent = (int)((1.0f - multiplier) * 100);
        }

        return percent;
    }

    public Texture getTexture() {
        return texture;
    }
}
