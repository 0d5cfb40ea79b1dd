// Stand-in for the host's net.minecraft.nbt.ByteArrayTag (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Only a tag here; vanilla's is also a list of byte tags you can index and edit.
 */
public class ByteArrayTag implements Tag {
    private final byte[] data;

    public ByteArrayTag(byte[] data) { this.data = data; }

    public byte[] m_128227_() { return data; }

    @Override
    public byte m_7060_() { return TAG_BYTE_ARRAY; }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    @Override
    public Tag m_6426_() { return new ByteArrayTag(data.clone()); }

    @Override
    public boolean equals(Object o) { return o instanceof ByteArrayTag t && Arrays.equals(t.data, data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[B;");
        for (int i = 0; i < data.length; i++) sb.append(i > 0 ? "," : "").append(data[i]).append('B');
        return sb.append(']').toString();
    }
}
