// Stand-in for the host's net.minecraft.util.RandomSource (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188502_() { return random.nextInt(); }

            @Override
            public int m_188503_(int bound) { return random.nextInt(bound); }

            @Override
            public boolean m_188499_() { return random.nextBoolean(); }

            @Override
            public float m_188501_() { return random.nextFloat(); }

            @Override
            public double m_188500_() { return random.nextDouble(); }
        };
    }

    int m_188502_();

    int m_188503_(int bound);

    boolean m_188499_();

    float m_188501_();

    double m_188500_();
}
