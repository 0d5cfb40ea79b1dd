// Stand-in for the host's net.minecraft.tags.BlockTags (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only seven block tags are declared here, where the game's BlockTags class declares many more.
 */
public final class BlockTags {
    public static final TagKey<Block> f_144266_ = create("stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = create("deepslate_ore_replaceables");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");
    public static final TagKey<Block> f_144287_ = create("features_cannot_replace");

    private static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }
}
