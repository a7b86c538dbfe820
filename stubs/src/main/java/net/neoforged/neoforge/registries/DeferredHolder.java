// Stand-in for NeoForge's DeferredHolder: a Holder by key, bound on registration.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected ResourceKey<R> key;
    Holder<R> holder;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> rk, ResourceLocation id) { return create(ResourceKey.create(rk, id)); }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
    Holder<R> bind() {
        if (holder == null) {
            // Bootstraps the built-in registries when the key's registry is missing; NeoForge's
            // holder never triggers a bootstrap and just stays unbound.
            if (!BuiltInRegistries.REGISTRY.containsKey(key.registry())) BuiltInRegistries.bootStrap();
            Registry<R> r = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
            if (r != null) holder = r.getHolder(key).orElse(null);
        }
        return holder;
    }
    public T get() {
        if (bind() == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) holder.value();
    }
    public R value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public boolean isBound() { return bind() != null && holder.isBound(); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    public Stream<TagKey<R>> tags() { return bind() == null ? Stream.empty() : holder.tags(); }
    public boolean equals(Object o) { return this == o || o instanceof Holder<?> h && Optional.of(key).equals(h.unwrapKey()); }
    public int hashCode() { return key.hashCode(); }
    public String toString() { return "DeferredHolder{" + key + "}"; }
}
