// Stand-in for the host's net.minecraft.world.level.levelgen.VerticalAnchor (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    static VerticalAnchor m_158921_() {
        return new AboveBottom(0);
    }

    static VerticalAnchor m_158929_() {
        return new BelowTop(0);
    }

    record AboveBottom(int offset) implements VerticalAnchor {
    }

    record BelowTop(int offset) implements VerticalAnchor {
    }
}
