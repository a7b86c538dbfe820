// Stand-in for Minecraft's Registry: id <-> value lookups.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public interface Registry<T> extends Iterable<T> {
    ResourceLocation ROOT_REGISTRY_NAME = ResourceLocation.withDefaultNamespace("root");
    ResourceKey<? extends Registry<T>> key();
    ResourceLocation getKey(T value);
    Optional<ResourceKey<T>> getResourceKey(T value);
    T get(ResourceKey<T> key);
    T get(ResourceLocation name);
    Set<ResourceLocation> keySet();
    Set<Map.Entry<ResourceKey<T>, T>> entrySet();
    boolean containsKey(ResourceLocation name);
    boolean containsKey(ResourceKey<T> key);
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
    Holder<T> wrapAsHolder(T value);
    Stream<Holder.Reference<T>> holders();
    int size();
    HolderLookup.RegistryLookup<T> asLookup();
    default Optional<T> getOptional(ResourceLocation name) { return Optional.ofNullable(get(name)); }
    default T getOrThrow(ResourceKey<T> key) { return getHolderOrThrow(key).value(); }
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key)); }
    default Stream<T> stream() { return holders().map(Holder::value); }
    default Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.flatXmap(id -> getOptional(id).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key() + ": " + id)),
                v -> Optional.ofNullable(getKey(v)).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry element in " + key() + ": " + v)));
    }
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        registerForHolder(registry, name, value);
        return value;
    }
    /**
     * Here the registry must be a MappedRegistry and no registration info is passed; Minecraft
     * casts to WritableRegistry and registers with built-in registration info.
     */
    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) { return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), name), value); }
}
