// Stand-in for Minecraft's DataComponentMap: component type -> value map.
package net.minecraft.core.component;
import java.util.*;
import java.util.function.*;
public interface DataComponentMap {
    DataComponentMap EMPTY = new Simple(Map.of());
    <T> T get(DataComponentType<? extends T> type);
    Set<DataComponentType<?>> keySet();
    static Builder builder() { return new Builder(); }
    default boolean has(DataComponentType<?> type) { return get(type) != null; }
    /**
     * Objects.requireNonNullElse throws NullPointerException when both the stored value and def
     * are null, where Minecraft's version returns null.
     */
    default <T> T getOrDefault(DataComponentType<? extends T> type, T def) { return Objects.requireNonNullElse(get(type), def); }
    default int size() { return keySet().size(); }
    default boolean isEmpty() { return size() == 0; }
    record Simple(Map<DataComponentType<?>, Object> map) implements DataComponentMap {
        public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
        public Set<DataComponentType<?>> keySet() { return map.keySet(); }
    }
    class Builder {
        Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, T value) {
            if (value == null) map.remove(type); else map.put(type, value);
            return this;
        }
        public <T> Builder set(Supplier<? extends DataComponentType<T>> type, T value) { return set(type.get(), value); }
        public DataComponentMap build() { return new Simple(Map.copyOf(map)); }
    }
}
