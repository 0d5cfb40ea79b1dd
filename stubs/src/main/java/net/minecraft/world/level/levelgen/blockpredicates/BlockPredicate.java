// Stand-in for the host's net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Each predicate here is a plain record that holds its arguments and tests nothing, unlike
 * Minecraft's predicates, which check blocks in the world.
 */
public interface BlockPredicate {
    static BlockPredicate m_190404_(BlockPredicate first, BlockPredicate second) {
        return new AllOf(List.of(first, second));
    }

    static BlockPredicate m_190420_(BlockPredicate first, BlockPredicate second) {
        return new AnyOf(List.of(first, second));
    }

    static BlockPredicate m_204677_(TagKey<Block> tag) {
        return new MatchingBlockTag(tag);
    }

    static BlockPredicate m_190402_(BlockPredicate predicate) {
        return new Not(predicate);
    }

    static BlockPredicate m_190423_(Vec3i offset) {
        return new Solid(offset);
    }

    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {
    }

    record AnyOf(List<BlockPredicate> predicates) implements BlockPredicate {
    }

    record MatchingBlockTag(TagKey<Block> tag) implements BlockPredicate {
    }

    record Not(BlockPredicate predicate) implements BlockPredicate {
    }

    record Solid(Vec3i offset) implements BlockPredicate {
    }
}
