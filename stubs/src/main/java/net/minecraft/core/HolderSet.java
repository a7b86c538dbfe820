// Stand-in for Minecraft's HolderSet: a list of holders.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.tags.*;
public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();
    default Stream<Holder<T>> stream() { return contents().stream(); }
    default int size() { return contents().size(); }
    default boolean contains(Holder<T> holder) { return contents().contains(holder); }
    default Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
    default Iterator<Holder<T>> iterator() { return contents().iterator(); }
    static <T> Direct<T> direct(Holder<T>... holders) { return new Direct<>(List.of(holders)); }
    static <T> Direct<T> empty() { return new Direct<>(List.of()); }
    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {}
    record Named<T>(TagKey<T> key, Map<TagKey<T>, List<Holder<T>>> bound) implements HolderSet<T> {
        public Named(TagKey<T> key) { this(key, Map.of()); }
        /**
         * An unbound tag reads as empty here; Minecraft throws when an unbound named set's
         * contents are read.
         */
        public List<Holder<T>> contents() { return bound.getOrDefault(key, List.of()); }
        public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
