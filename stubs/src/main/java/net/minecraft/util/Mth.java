// Stand-in for the host's net.minecraft.util.Mth (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util;

import java.util.function.IntPredicate;

public class Mth {
    /**
     * Exact Math.sin, where the game reads a precomputed sine table, so results can differ
     * slightly; m_14089_ is the same.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    public static float m_14089_(float value) { return (float) Math.cos(value); }

    public static int m_14167_(float value) { return (int) Math.ceil(value); }

    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static int m_14049_(int from, int to, IntPredicate predicate) {
        int size = to - from;
        while (size > 0) {
            int half = size / 2;
            int middle = from + half;
            if (predicate.test(middle)) {
                size = half;
            } else {
                from = middle + 1;
                size -= half + 1;
            }
        }
        return from;
    }
}
