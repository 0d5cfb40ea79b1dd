// Stand-in for the host's net.minecraft.util.valueproviders.ConstantInt (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    public static ConstantInt m_146483_(int value) { return new ConstantInt(value); }

    public int m_214085_(RandomSource random) { return value; }
}
