// Stand-in for the host's net.minecraft.nbt.ShortTag (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) { this.data = data; }

    public static ShortTag m_129258_(short data) { return new ShortTag(data); }

    @Override
    public Number m_8103_() { return data; }

    @Override
    public byte m_7060_() { return TAG_SHORT; }

    @Override
    public void m_6434_(DataOutput out) throws IOException { out.writeShort(data); }

    @Override
    public String toString() { return data + "s"; }
}
