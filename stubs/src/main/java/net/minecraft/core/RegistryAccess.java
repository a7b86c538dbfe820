// Stand-in for Minecraft's RegistryAccess: registries by key.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);
    Stream<RegistryEntry<?>> registries();
    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key)); }
    default Stream<ResourceKey<? extends Registry<?>>> listRegistries() { return registries().map(RegistryEntry::key); }
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return this.<T>registry(key).map(Registry::asLookup); }
    /**
     * This stub copies the registries present at call time into a fixed map, while Minecraft's
     * version reads the given registry of registries on each lookup, so registries added later
     * show up only there.
     */
    static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) { return new ImmutableRegistryAccess(registries.stream().toList()).freeze(); }
    interface Frozen extends RegistryAccess {}
    record RegistryEntry<T>(ResourceKey<? extends Registry<T>> key, Registry<T> value) {}
    class ImmutableRegistryAccess implements Frozen {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> map = new LinkedHashMap<>();
        public ImmutableRegistryAccess(List<? extends Registry<?>> registries) { registries.forEach(r -> map.put(r.key(), r)); }
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) { return Optional.ofNullable((Registry<E>) map.get(key)); }
        public Stream<RegistryEntry<?>> registries() { return map.values().stream().map(r -> new RegistryEntry(r.key(), r)); }
        public Frozen freeze() { return this; }
    }
}
