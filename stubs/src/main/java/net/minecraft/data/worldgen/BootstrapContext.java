// Stand-in for Minecraft's BootstrapContext: registers entries.
package net.minecraft.data.worldgen;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public interface BootstrapContext<T> {
    Holder.Reference<T> register(ResourceKey<T> key, T value, Lifecycle lifecycle);
    default Holder.Reference<T> register(ResourceKey<T> key, T value) { return register(key, value, Lifecycle.stable()); }
    <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey);
}
