// Stand-in for Minecraft's packet buffer over real, length-prefixed bytes.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 21);
    private int readerIndex;

    private int readInt() {
        int value = bytes.getInt(readerIndex);
        readerIndex += 4;
        return value;
    }

    /**
     * Lengths are four-byte ints in this stub, where the game writes a VarInt.
     */
    public FriendlyByteBuf m_130070_(String value) {
        byte[] utf = value.getBytes(StandardCharsets.UTF_8);
        bytes.putInt(utf.length).put(utf);
        return this;
    }

    public String m_130277_() {
        byte[] utf = new byte[readInt()];
        bytes.get(readerIndex, utf);
        readerIndex += utf.length;
        return new String(utf, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // Compounds go out here as a count and key/value strings, not the game's binary NBT, and
        // every count is a four-byte int.
        bytes.putInt(tag.m_128431_().size());
        tag.m_128431_().forEach(key -> m_130070_(key).m_130070_(tag.m_128461_(key)));
        return this;
    }

    public CompoundTag m_130260_() {
        CompoundTag tag = new CompoundTag();
        for (int i = readInt(); i > 0; i--) {
            tag.m_128359_(m_130277_(), m_130277_());
        }
        return tag;
    }

    public <T> void m_178352_(Collection<T> collection, BiConsumer<FriendlyByteBuf, T> writer) {
        bytes.putInt(collection.size());
        collection.forEach(element -> writer.accept(this, element));
    }

    public <T> List<T> m_178366_(Function<FriendlyByteBuf, T> reader) {
        List<T> list = new ArrayList<>();
        for (int i = readInt(); i > 0; i--) {
            list.add(reader.apply(this));
        }
        return list;
    }

    public <K, V> void m_178355_(Map<K, V> map, BiConsumer<FriendlyByteBuf, K> keyWriter, BiConsumer<FriendlyByteBuf, V> valueWriter) {
        bytes.putInt(map.size());
        map.forEach((key, value) -> {
            keyWriter.accept(this, key);
            valueWriter.accept(this, value);
        });
    }

    public <K, V> Map<K, V> m_178368_(Function<FriendlyByteBuf, K> keyReader, Function<FriendlyByteBuf, V> valueReader) {
        Map<K, V> map = new HashMap<>();
        for (int i = readInt(); i > 0; i--) {
            map.put(keyReader.apply(this), valueReader.apply(this));
        }
        return map;
    }
}
