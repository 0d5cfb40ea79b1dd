// Stand-in for the host's net.minecraft.nbt.NumericTag (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();

    /**
     * Truncates, so -1.5 gives -1; vanilla floors doubles and floats to -2.
     */
    public int m_7047_() { return m_8103_().intValue(); }

    public byte m_7063_() { return m_8103_().byteValue(); }

    public double m_7061_() { return m_8103_().doubleValue(); }

    public float m_7057_() { return m_8103_().floatValue(); }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
    }

    @Override
    public int hashCode() { return m_8103_().hashCode(); }
}
