// Stand-in for Minecraft's CompoundTag: a keyed map of NBT values with typed getters and setters.
package net.minecraft.nbt;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.io.*;
import java.util.*;
public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = new Codec<>() {
        public <T> DataResult<Pair<CompoundTag, T>> decode(DynamicOps<T> ops, T in) {
            Tag t = ops.convertTo(NbtOps.INSTANCE, in);
            return t instanceof CompoundTag c ? DataResult.success(Pair.of(c, in)) : DataResult.error(() -> "Not a compound tag: " + t);
        }
        public <T> DataResult<T> encode(CompoundTag in, DynamicOps<T> ops, T prefix) { return DataResult.success(NbtOps.INSTANCE.convertTo(ops, in)); }
    };
    final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte getId() { return TAG_COMPOUND; }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public Tag put(String k, Tag v) { return tags.put(k, v); }
    public void putInt(String k, int v) { put(k, new NumericTag((byte) 3, v)); }
    public void putBoolean(String k, boolean v) { put(k, new NumericTag((byte) 1, (byte) (v ? 1 : 0))); }
    public void putUUID(String k, UUID v) { put(k, NbtUtils.createUUID(v)); }
    public Tag get(String k) { return tags.get(k); }
    public boolean contains(String k) { return tags.containsKey(k); }
    public boolean contains(String k, int type) {
        int id = contains(k) ? get(k).getId() : 0;
        return id == type || type == TAG_ANY_NUMERIC && id >= 1 && id <= 6;
    }
    public int getInt(String k) { return get(k) instanceof NumericTag n ? n.getAsInt() : 0; }
    public boolean getBoolean(String k) { return getInt(k) != 0; }
    public String getString(String k) { return get(k) instanceof StringTag s ? s.getAsString() : ""; }
    public int[] getIntArray(String k) { return get(k) instanceof IntArrayTag a ? a.data : new int[0]; }
    public UUID getUUID(String k) { return NbtUtils.loadUUID(get(k)); }
    public CompoundTag getCompound(String k) { return get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String k, int type) { return get(k) instanceof ListTag l && (l.isEmpty() || l.type == type) ? l : new ListTag(); }
    public void remove(String k) { tags.remove(k); }
    public CompoundTag merge(CompoundTag other) {
        other.tags.forEach((k, v) -> {
            if (v instanceof CompoundTag c && get(k) instanceof CompoundTag mine) mine.merge(c);
            else put(k, v.copy());
        });
        return this;
    }
    public CompoundTag copy() { return new CompoundTag().merge(this); }
    public void write(DataOutput o) throws IOException {
        for (var e : tags.entrySet()) {
            o.writeByte(e.getValue().getId());
            o.writeUTF(e.getKey());
            e.getValue().write(o);
        }
        o.writeByte(TAG_END);
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Prints as a Java map, {key=value}, where Minecraft's CompoundTag prints SNBT text.
     */
    public String toString() { return tags.toString(); }
}
