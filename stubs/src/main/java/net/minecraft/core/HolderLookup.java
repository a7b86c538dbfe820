// Stand-in for Minecraft's HolderLookup: a HolderGetter that lists its elements.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public interface HolderLookup<T> extends HolderGetter<T> {
    Stream<Holder.Reference<T>> listElements();
    interface RegistryLookup<T> extends HolderLookup<T>, HolderOwner<T> { ResourceKey<? extends Registry<? extends T>> key(); }
    interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();
        <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> rk);
        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> rk) { return this.<T>lookup(rk).orElseThrow(() -> new IllegalStateException("Registry " + rk.location() + " not found")); }
    }
}
