// Stand-in for the host's net.minecraft.network.FriendlyByteBuf (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

/**
 * Stays in step with the game for the plain numeric, UUID and vector reads and writes.
 */
public class FriendlyByteBuf {
    private static final int MAX_STRING_LENGTH = 32767;
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }

    public float readFloat() { return source.readFloat(); }

    public FriendlyByteBuf writeFloat(float value) { source.writeFloat(value); return this; }

    public boolean readBoolean() { return source.readBoolean(); }

    public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }

    public byte readByte() { return source.readByte(); }

    public FriendlyByteBuf writeByte(int value) { source.writeByte(value); return this; }

    public int m_130242_() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public byte[] m_130052_() {
        int length = m_130242_();
        if (length > source.readableBytes()) throw new IllegalStateException("ByteArray with size " + length + " is bigger than allowed");
        byte[] data = new byte[length];
        source.readBytes(data);
        return data;
    }

    public FriendlyByteBuf m_130087_(byte[] data) {
        m_130130_(data.length);
        source.writeBytes(data);
        return this;
    }

    /**
     * Throws IllegalStateException on an over-long length, where the game throws netty's
     * DecoderException; m_130052_ does the same.
     */
    public String m_130277_() {
        int length = m_130242_();
        if (length > MAX_STRING_LENGTH * 3) throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed");
        String text = source.toString(source.readerIndex(), length, StandardCharsets.UTF_8);
        source.skipBytes(length);
        if (text.length() > MAX_STRING_LENGTH) throw new IllegalStateException("The received string length is longer than maximum allowed");
        return text;
    }

    public FriendlyByteBuf m_130070_(String text) {
        if (text.length() > MAX_STRING_LENGTH) throw new IllegalStateException("String too big (was " + text.length() + " characters, max " + MAX_STRING_LENGTH + ")");
        return m_130087_(text.getBytes(StandardCharsets.UTF_8));
    }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130085_(ResourceLocation location) { return m_130070_(location.toString()); }

    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }

    public FriendlyByteBuf m_130077_(UUID uuid) {
        source.writeLong(uuid.getMostSignificantBits());
        source.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public Vector3f m_269394_() { return new Vector3f(source.readFloat(), source.readFloat(), source.readFloat()); }

    public void m_269582_(Vector3f v) {
        source.writeFloat(v.x());
        source.writeFloat(v.y());
        source.writeFloat(v.z());
    }

    /**
     * Reads with no size limit, unlike the game, which caps a received compound with an NBT
     * accounter; IO errors come out as UncheckedIOException.
     */
    public CompoundTag m_130260_() {
        int start = source.readerIndex();
        if (source.readByte() == 0) return null;
        source.readerIndex(start);
        try {
            return NbtIo.m_128928_(new ByteBufInputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) {
            source.writeByte(0);
            return this;
        }
        try {
            NbtIo.m_128941_(tag, new ByteBufOutputStream(source));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Expects the whole saved stack as one compound, where the game sends the item's registry id
     * as a VarInt, a count byte and then the tag; m_130055_ writes this stub's form.
     */
    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        return ItemStack.m_41712_(m_130260_());
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) m_130079_(stack.m_41739_(new CompoundTag()));
        return this;
    }
}
