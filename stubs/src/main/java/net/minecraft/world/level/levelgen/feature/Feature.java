// Stand-in for the host's net.minecraft.world.level.levelgen.feature.Feature (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block");
    public static final Feature<FossilFeatureConfiguration> f_65770_ = register("fossil");

    /** Stand-in: the feature's registry name, for data output. */
    public final ResourceLocation registryName;

    protected Feature(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    private static <C extends FeatureConfiguration> Feature<C> register(String name) {
        return new Feature<>(new ResourceLocation("minecraft", name)) {
        };
    }
}
