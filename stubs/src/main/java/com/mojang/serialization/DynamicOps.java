// Stand-in for DataFixerUpper's DynamicOps: one serialized format.
package com.mojang.serialization;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.stream.*;
public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number value);
    DataResult<Number> getNumberValue(T input);
    T createString(String value);
    DataResult<String> getStringValue(T input);
    T createList(Stream<T> input);
    DataResult<Stream<T>> getStream(T input);
    T createMap(Stream<Pair<T, T>> map);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);
    default T emptyMap() { return createMap(Stream.empty()); }
    default T createBoolean(boolean value) { return createNumeric((byte) (value ? 1 : 0)); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
    default DataResult<MapLike<T>> getMap(T input) {
        return getMapValues(input).map(s -> {
            Map<T, T> m = new LinkedHashMap<>();
            s.forEach(p -> m.put(p.getFirst(), p.getSecond()));
            return new MapLike<T>() {
                public T get(T k) { return m.get(k); }
                public T get(String k) { return m.get(createString(k)); }
            };
        });
    }
    default DataResult<T> get(T input, String key) { return getMap(input).flatMap(m -> { T v = m.get(key); return v == null ? DataResult.error(() -> "No key " + key) : DataResult.success(v); }); }
    default RecordBuilder<T> mapBuilder() { return new RecordBuilder.MapBuilder<>(this); }
    /**
     * DataFixerUpper leaves convertTo to each format; this default instead probes map, list,
     * string and number in that order and turns anything else into out.empty().
     */
    default <U> U convertTo(DynamicOps<U> out, T in) {
        if (getMapValues(in).isSuccess()) return out.createMap(getMapValues(in).getOrThrow().map(p -> Pair.of(convertTo(out, p.getFirst()), convertTo(out, p.getSecond()))));
        if (getStream(in).isSuccess()) return out.createList(getStream(in).getOrThrow().map(e -> convertTo(out, e)));
        if (getStringValue(in).isSuccess()) return out.createString(getStringValue(in).getOrThrow());
        if (getNumberValue(in).isSuccess()) return out.createNumeric(getNumberValue(in).getOrThrow());
        return out.empty();
    }
}
