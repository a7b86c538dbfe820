// Stand-in for Minecraft's DefaultedMappedRegistry: falls back to the default entry.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T> {
    ResourceLocation defaultKey;
    public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key, Lifecycle lc, boolean h) {
        super(key, lc);
        this.defaultKey = ResourceLocation.parse(defaultKey);
    }
    public ResourceLocation getKey(T value) { return Objects.requireNonNullElse(super.getKey(value), defaultKey); }
    public T get(ResourceLocation name) {
        T v = super.get(name);
        if (v != null) return v;
        // Unlike Minecraft, a missing default entry runs BuiltInRegistries.bootStrap before the
        // retry.
        if (!containsKey(defaultKey)) BuiltInRegistries.bootStrap();
        return super.get(defaultKey);
    }
    public Optional<T> getOptional(ResourceLocation name) { return Optional.ofNullable(super.get(name)); }
}
