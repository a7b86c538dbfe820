// Stand-in for Minecraft's NbtOps: DynamicOps over NBT tags, so codecs read and write NBT.
package net.minecraft.nbt;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    private static final List<Class<?>> TYPES = List.of(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);
    public <U> U convertTo(DynamicOps<U> out, Tag in) { return out == this ? (U) in.copy() : DynamicOps.super.convertTo(out, in); }
    public Tag empty() { return EndTag.INSTANCE; }
    public Tag createNumeric(Number v) {
        int i = TYPES.indexOf(v.getClass());
        return new NumericTag((byte) (i < 0 ? 3 : i + 1), i < 0 ? v.intValue() : v);
    }
    public DataResult<Number> getNumberValue(Tag in) { return in instanceof NumericTag n ? DataResult.success(n.value()) : DataResult.error(() -> "Not a number: " + in); }
    public Tag createString(String v) { return new StringTag(v); }
    public DataResult<String> getStringValue(Tag in) { return in instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + in); }
    /**
     * Every list becomes a ListTag here, whereas Minecraft's NbtOps turns a list of only byte, int
     * or long tags into the matching array tag.
     */
    public Tag createList(Stream<Tag> in) {
        ListTag l = new ListTag();
        in.forEach(l::add);
        return l;
    }
    public DataResult<Stream<Tag>> getStream(Tag in) {
        if (in instanceof ListTag l) return DataResult.success(l.stream());
        if (in instanceof IntArrayTag a) return DataResult.success(Arrays.stream(a.data).mapToObj(this::createNumeric));
        return DataResult.error(() -> "Not a list: " + in);
    }
    public Tag createMap(Stream<Pair<Tag, Tag>> map) {
        CompoundTag t = new CompoundTag();
        map.forEach(p -> t.put(p.getFirst().getAsString(), p.getSecond()));
        return t;
    }
    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag in) {
        return in instanceof CompoundTag c ? DataResult.success(c.tags.entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue()))) : DataResult.error(() -> "Not a map: " + in);
    }
}
