// Stand-in for the host's net.minecraftforge.common.Tags (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = tag("needs_netherite_tool");

        private static TagKey<Block> tag(String name) {
            return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", name));
        }
    }
}
