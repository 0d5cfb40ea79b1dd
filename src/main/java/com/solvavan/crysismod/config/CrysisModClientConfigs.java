/*
 * Declares the client settings for the nanosuit overlays and keeps float copies of them for fast
 * reads. The static block builds SPEC from the field defaults; InitializeCache then copies the
 * loaded values into the caches, which the getters return. The energy-bar caches can be changed
 * through their setters and reach the config only when CompleteNanosuitEnergyModification writes
 * them back. The hexagon values have no setters and change only when the cache is reinitialised.
 */
package com.solvavan.crysismod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CrysisModClientConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.ConfigValue<Double> NANOSUIT_2_HEXAGON_SIZE;
    private static final ForgeConfigSpec.ConfigValue<Double> NANOSUIT_2_HEXAGON_HOLE_SIZE;
    private static final ForgeConfigSpec.ConfigValue<Boolean> SHOW_NANOSUIT_2_HEXAGONS;

    /**
     * These start as the defaults passed into the spec below, so until InitializeCache runs the
     * getters return exactly these values.
     */
    private static float Nanosuit2HexagonSizeCache = 0.025F;
    private static float Nanosuit2HexagonHoleSizeCache = 1.25F;
    private static boolean ShowNanosuit2Hexagons = true;

    private final static ForgeConfigSpec.DoubleValue NANOSUIT_ENERGY_X_PERCENT;
    private final static ForgeConfigSpec.DoubleValue NANOSUIT_ENERGY_Y_PERCENT;
    private final static ForgeConfigSpec.DoubleValue NANOSUIT_ENERGY_WIDTH_PERCENT;

    private static float NanosuitEnergyXPercentCache = 0.05f;
    private static float NanosuitEnergyYPercentCache = 0.05f;
    private static float NanosuitEnergyWidthPercentCache = 0.2f;

    static{
        // Every key defined below is grouped under this one section until the pop.
        BUILDER.push("Client Configs for Crysis Mod");

        NANOSUIT_2_HEXAGON_SIZE = BUILDER.comment("how much percent of the screen should Nanosuit 2 hexagons be in size. " +
                "On a range of 0.0 - 1.0").defineInRange("hexagon size", Nanosuit2HexagonSizeCache, 0.0, 1.0);

        // Unlike the other ranged keys, the hole size may go up to 2.0.
        NANOSUIT_2_HEXAGON_HOLE_SIZE = BUILDER.comment("The size of the hole in the sea of hexagons that cover the screen " +
                "On a range of 0.0 - 2.0.").defineInRange("hexagon hole size", Nanosuit2HexagonHoleSizeCache, 0.0, 2.0);

        SHOW_NANOSUIT_2_HEXAGONS = BUILDER.comment("Should there be Hexagons on the screen when Nanosuit 2 is using armor mode?")
                .define("show hexagons", ShowNanosuit2Hexagons);

        NANOSUIT_ENERGY_X_PERCENT = BUILDER.comment("how much percent of the window's width this element should be positioned from the bottom right corner" +
                        ", (can be adjusted in game through upgrade menu), (Range: 0.0 - 1.0 where 0.0 is 0%, 0.5 is 50%, 1.0 is 100%)")
                        .defineInRange("nanosuit 1 energy x percent", NanosuitEnergyXPercentCache, 0.0, 1.0);

        NANOSUIT_ENERGY_Y_PERCENT = BUILDER.comment("how much percent of the window's height this element should be positioned from the bottom right corner" +
                        ", (can be adjusted in game through upgrade menu), (Range: 0.0 - 1.0 where 0.0 is 0%, 0.5 is 50%, 1.0 is 100%)")
                        .defineInRange("nanosuit 1 energy y percent", NanosuitEnergyYPercentCache, 0.0, 1.0);

        NANOSUIT_ENERGY_WIDTH_PERCENT = BUILDER.comment("how much percent of the window's width this element should be" +
                        ", (can be adjusted in game through upgrade menu), (Range: 0.0 - 1.0 where 0.0 is 0%, 0.5 is 50%, 1.0 is 100%)")
                .defineInRange("nanosuit 1 energy width percent", NanosuitEnergyWidthPercentCache, 0.0, 1.0);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    /**
     * Run after the config is loaded; until then the caches hold the defaults. Calling it again
     * overwrites any energy-bar changes made through the setters that were not yet written back.
     */
    public static void InitializeCache()
    {
        Nanosuit2HexagonSizeCache = NANOSUIT_2_HEXAGON_SIZE.get().floatValue();
        Nanosuit2HexagonHoleSizeCache = NANOSUIT_2_HEXAGON_HOLE_SIZE.get().floatValue();
        ShowNanosuit2Hexagons = SHOW_NANOSUIT_2_HEXAGONS.get();

        NanosuitEnergyXPercentCache = NANOSUIT_ENERGY_X_PERCENT.get().floatValue();
        NanosuitEnergyYPercentCache = NANOSUIT_ENERGY_Y_PERCENT.get().floatValue();
        NanosuitEnergyWidthPercentCache = NANOSUIT_ENERGY_WIDTH_PERCENT.get().floatValue();

    }

    /**
     * The getters read only the cache and never touch the config values.
     */
    public static float GetNanosuit2HexagonSizeCache() {
        return Nanosuit2HexagonSizeCache;
    }

    public static float GetNanosuit2HexagonHoleSizeCache() {
        return Nanosuit2HexagonHoleSizeCache;
    }

    public static boolean IsShowNanosuit2Hexagons()
    {
        return ShowNanosuit2Hexagons;
    }

    public static float GetNanosuitEnergyXPercentCache(){
        return NanosuitEnergyXPercentCache;
    }

    public static float GetNanosuitEnergyYPercentCache(){
        return NanosuitEnergyYPercentCache;
    }

    public static float GetNanosuitEnergyWidthPercentCache(){
        return NanosuitEnergyWidthPercentCache;
    }

    /**
     * Changes only the cached value; the config entry keeps its old value until
     * CompleteNanosuitEnergyModification runs.
     */
    public static void SetNanosuitEnergyXPercentCache(float value){
        NanosuitEnergyXPercentCache = value;
    }

    public static void SetNanosuitEnergyYPercentCache(float value){
        NanosuitEnergyYPercentCache = value;
    }

    public static void SetNanosuitEnergyWidthPercentCache(float value){
        NanosuitEnergyWidthPercentCache = value;
    }

    /**
     * Writes all three energy-bar caches back, including any that were not changed. Widening float
     * to double is not exact, so 0.05f is written as 0.05000000074505806.
     */
    public static void CompleteNanosuitEnergyModification(){
        NANOSUIT_ENERGY_X_PERCENT.set((double) NanosuitEnergyXPercentCache);
        NANOSUIT_ENERGY_Y_PERCENT.set((double) NanosuitEnergyYPercentCache);
        NANOSUIT_ENERGY_WIDTH_PERCENT.set((double) NanosuitEnergyWidthPercentCache);
    }
}
