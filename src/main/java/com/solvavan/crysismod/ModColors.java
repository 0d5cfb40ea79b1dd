/*
 * Shared java.awt.Color constants for menus, upgrade slots and overlays; the hex constructors with
 * true take alpha from the top byte, so 0xbf000000 is black with alpha 191.
 */
package com.solvavan.crysismod;

import java.awt.Color;

public class ModColors {
    public static final Color CLEAR = new Color(0, 0, 0, 0);
    public static final Color MENU_TEXT = new Color(149, 215, 203, 255);
    public static final Color ERROR_DIALOG_COLOR = new Color(15, 15, 15, 200);
    public static final Color UPGRADE_DISABLE = new Color(0x4D484848, true);
    public static final Color UPGRADE_BACKGROUND = new Color(0xbf000000, true);
    public static final Color UPGRADE_SELECTED = Color.WHITE;
    public static final Color NIGHT_VISION = new Color(0x802CC51C, true);
    public static final Color FADED_BLACK = new Color(0x0, 0x00, 0x00, 0x7D);
}
