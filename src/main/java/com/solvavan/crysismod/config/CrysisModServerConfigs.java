/*
 * Builds an empty server config spec: the section is opened and closed with no keys in between, so
 * SPEC holds no values.
 */
package com.solvavan.crysismod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CrysisModServerConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static{
        BUILDER.push("Server Configs for Crysis Mod");

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
