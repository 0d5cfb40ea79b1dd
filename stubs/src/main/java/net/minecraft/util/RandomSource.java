// Stand-in for the host's net.minecraft.util.RandomSource (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) { return random.nextInt(bound); }

            @Override
            public float m_188501_() { return random.nextFloat(); }
        };
    }

    int m_188503_(int bound);

    float m_188501_();
}
