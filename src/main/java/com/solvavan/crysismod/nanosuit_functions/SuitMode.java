/*
 * Keeps a registry of HUD suit modes. Each instance adds itself to MODES in its constructor and
 * takes the next value of CurrentSuitModeId as its number, so a mode's number equals its index in
 * MODES as long as both are changed only there. TranslateModeFromInt and TranslateModeToInt
 * convert between a mode and that number.
 */
package com.solvavan.crysismod.nanosuit_functions;

import com.solvavan.crysismod.client.render.screen.Texture;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * @see com.solvavan.crysismod.nanosuit_functions.mode_switcher.SuitModeSwitcher
 */
public class SuitMode {
    public static final Texture NANOSUIT_HUD = new Texture(new ResourceLocation("crysismod", "textures/hud/nanosuit_1/nanosuit_1_hud.png"), 256, 288);

    /**
     * MODES and the counter must stay declared above the constants below. Static fields initialize
     * in text order, and each constant's constructor writes into both.
     */
    public static final ArrayList<SuitMode> MODES = new ArrayList<>();
    public static int CurrentSuitModeId = 0;

    /**
     * Construction order fixes the numbers: MAXIMUM_ARMOR 0, MAXIMUM_STRENGTH 1, MAXIMUM_SPEED 2,
     * CLOAK_ENGAGED 3 and NULL 4.
     */
    public static final SuitMode MAXIMUM_ARMOR = new SuitMode("Maximum Armor", new Color(255, 255, 255), NANOSUIT_HUD.createSubImage(128, 128, 32, 32));
    public static final SuitMode MAXIMUM_STRENGTH = new SuitMode("Maximum Strength", new Color(114, 13, 13), NANOSUIT_HUD.createSubImage(160, 160, 32, 32));
    public static final SuitMode MAXIMUM_SPEED = new SuitMode("Maximum Speed", new Color(183, 156, 33), NANOSUIT_HUD.createSubImage(128, 160, 32, 32));
    public static final SuitMode CLOAK_ENGAGED = new SuitMode("Cloak", new Color(164, 185, 236, 255), NANOSUIT_HUD.createSubImage(160, 128, 32, 32));
    public static final SuitMode NULL = new SuitMode("Nothing", new Color(63, 181, 255, 255));

    private final int modeNumber;
    private final String name;
    /**
     * This initializer runs before either constructor body. NULL therefore keeps this sub-image,
     * while the three-argument constructor replaces it after this(...) returns.
     */
    private Texture texture = NANOSUIT_HUD.createSubImage(128, 192, 32, 32);
    private final Color themeColor;
    protected SuitMode(String name, Color themeColor){
        MODES.add(this);
        this.themeColor = themeColor;
        this.modeNumber = CurrentSuitModeId++;
        this.name = name;
    }
    protected SuitMode(String name, Color themeColor, Texture texture){
        this(name, themeColor);
        this.texture = texture;
    }

    public Color getThemeColor() {
        return themeColor;
    }

    public Texture getTexture() {
        return texture;
    }

    public int getModeNumber() {
        return modeNumber;
    }

    public String getName() {
        return name;
    }

    @NotNull
    public static SuitMode TranslateModeFromInt(int modeNumber){
        // The assert runs only when assertions are enabled. Otherwise an out-of-range or negative
        // number reaches MODES.get and throws IndexOutOfBoundsException.
        assert modeNumber < MODES.size();
        return MODES.get(modeNumber);
    }
    public static int TranslateModeToInt(SuitMode mode){
        return mode.getModeNumber();
    }
}
