/*
 * Copies the default values of a freshly built Abilities object into static fields once, when the
 * class initializes; the fields are not final, so any code can overwrite them for every reader.
 */
package com.solvavan.crysismod.utilities;

import net.minecraft.world.entity.player.Abilities;

public class AbilityConstants {
    public static boolean Invulnerable = new Abilities().f_35934_;
    public static boolean Flying = new Abilities().f_35935_;
    public static boolean Mayfly = new Abilities().f_35936_;
    public static boolean Instabuild = new Abilities().f_35937_;
    public static boolean MayBuild = new Abilities().f_35938_;
    public static float FlyingSpeed = new Abilities().m_35942_();
    public static float WalkingSpeed = new Abilities().m_35947_();
}
