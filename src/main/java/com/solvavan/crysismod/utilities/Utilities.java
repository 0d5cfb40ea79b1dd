/*
 * Returns "Client" when the level's m_5776_ check is true and "Server" otherwise.
 */
package com.solvavan.crysismod.utilities;

import net.minecraft.world.level.LevelAccessor;

@SuppressWarnings("unused")
public class Utilities {

    public static String GetSideName(LevelAccessor level) {
        return level.m_5776_() ? "Client" : "Server";
    }
}
