// Stand-in for Minecraft's ResourceKey: an interned (registry, location) id.
package net.minecraft.resources;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    static Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    static <T> ResourceKey<T> make(ResourceLocation r, ResourceLocation l) { return (ResourceKey<T>) VALUES.computeIfAbsent(r + " / " + l, k -> new ResourceKey<>(r, l)); }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> rk, ResourceLocation location) { return make(rk.location, location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return make(Registry.ROOT_REGISTRY_NAME, location); }
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
