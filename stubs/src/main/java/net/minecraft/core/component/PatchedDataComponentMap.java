// Stand-in for Minecraft's PatchedDataComponentMap: a prototype map plus changes.
package net.minecraft.core.component;
import java.util.*;
public class PatchedDataComponentMap implements DataComponentMap {
    DataComponentMap prototype;
    Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();
    public PatchedDataComponentMap(DataComponentMap prototype) { this.prototype = prototype; }
    public <T> T get(DataComponentType<? extends T> type) {
        Optional<?> c = patch.get(type);
        return c != null ? (T) c.orElse(null) : prototype.get(type);
    }
    public <T> T set(DataComponentType<? super T> type, T value) {
        T p = (T) get(type);
        // A value equal to the prototype's is still stored as a patch entry here; Minecraft drops
        // the entry in that case, so patchEntries() can differ.
        if (value == null) remove(type); else patch.put(type, Optional.of(value));
        return p;
    }
    public <T> T remove(DataComponentType<? extends T> type) {
        T p = get(type);
        if (prototype.has(type)) patch.put(type, Optional.empty()); else patch.remove(type);
        return p;
    }
    public Map<DataComponentType<?>, Optional<?>> patchEntries() { return Collections.unmodifiableMap(patch); }
    public Set<DataComponentType<?>> keySet() {
        Set<DataComponentType<?>> k = new LinkedHashSet<>(prototype.keySet());
        patch.forEach((t, v) -> { if (v.isPresent()) k.add(t); else k.remove(t); });
        return k;
    }
    public PatchedDataComponentMap copy() {
        PatchedDataComponentMap c = new PatchedDataComponentMap(prototype);
        c.patch.putAll(patch);
        return c;
    }
    static Map<Object, Object> m(DataComponentMap d) {
        Map<Object, Object> r = new LinkedHashMap<>();
        for (DataComponentType<?> t : d.keySet()) r.put(t, d.get(t));
        return r;
    }
    public boolean equals(Object o) { return o instanceof DataComponentMap d && m(this).equals(m(d)); }
    public int hashCode() { return m(this).hashCode(); }
    public String toString() { return m(this).toString(); }
}
