// Stand-in for Minecraft's Holder: a registry reference or direct value.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public interface Holder<T> {
    T value();
    boolean isBound();
    Optional<ResourceKey<T>> unwrapKey();
    Stream<TagKey<T>> tags();
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    default boolean is(TagKey<T> tag) { return tags().anyMatch(tag::equals); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }
    record Direct<T>(T value) implements Holder<T> {
        public boolean isBound() { return true; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
        public Stream<TagKey<T>> tags() { return Stream.empty(); }
    }
    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;
        T value;
        /**
         * The owner is ignored, while Minecraft keeps it to check which lookups may use the
         * holder.
         */
        protected Reference(HolderOwner<T> owner, ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }
        public static <T> Reference<T> createStandAlone(HolderOwner<T> owner, ResourceKey<T> key) { return new Reference<>(owner, key, null); }
        public ResourceKey<T> key() { return key; }
        public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key+ "'");
            return value;
        }
        public boolean isBound() { return value != null; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        /**
         * Starts empty, so tags() works before binding, while Minecraft's Reference throws until
         * its tags are bound.
         */
        Set<TagKey<T>> tags = Set.of();
        void bindTags(Collection<TagKey<T>> t) { tags = Set.copyOf(t); }
        public Stream<TagKey<T>> tags() { return tags.stream(); }
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
