// Stand-in for DataFixerUpper's RecordBuilder: collects map entries while encoding.
package com.mojang.serialization;
import com.mojang.datafixers.util.*;
import java.util.*;
public interface RecordBuilder<T> {
    RecordBuilder<T> add(T key, DataResult<T> value);
    RecordBuilder<T> add(String key, DataResult<T> value);
    DataResult<T> build(T prefix);
    class MapBuilder<T> implements RecordBuilder<T> {
        DynamicOps<T> ops;
        Map<T, T> entries = new LinkedHashMap<>();
        List<String> errors = new ArrayList<>();
        public MapBuilder(DynamicOps<T> ops) { this.ops = ops; }
        public RecordBuilder<T> add(T key, DataResult<T> value) {
            value.resultOrPartial(errors::add).ifPresent(v -> entries.put(key, v));
            return this;
        }
        public RecordBuilder<T> add(String key, DataResult<T> value) { return add(ops.createString(key), value); }
        public DataResult<T> build(T prefix) {
            Map<T, T> all = new LinkedHashMap<>();
            // A prefix that is not a map is dropped here; DataFixerUpper's merge reports an error.
            if (prefix != null && !prefix.equals(ops.empty())) ops.getMapValues(prefix).result().ifPresent(s -> s.forEach(p -> all.put(p.getFirst(), p.getSecond())));
            all.putAll(entries);
            T map = ops.createMap(all.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
            return errors.isEmpty() ? DataResult.success(map) : DataResult.error(() -> String.join("; ", errors), map);
        }
    }
}
