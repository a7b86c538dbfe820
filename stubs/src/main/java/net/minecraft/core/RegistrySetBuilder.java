// Stand-in for Minecraft's RegistrySetBuilder: runs registry bootstraps; unknown keys resolve lazily.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class RegistrySetBuilder {
    Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
    /**
     * The lifecycle argument is ignored here, while Minecraft keeps it for the built registry.
     */
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, Lifecycle lc, RegistryBootstrap<T> bs) {
        entries.put(key, bs);
        return this;
    }
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bs) { return add(key, null, bs); }
    public HolderLookup.Provider build(RegistryAccess access) {
        Map<ResourceKey<?>, MappedRegistry<?>> built = new LinkedHashMap<>();
        Map<ResourceKey<?>, Holder.Reference<?>> pending = new HashMap<>();
        entries.keySet().forEach(k -> built.put(k, new MappedRegistry<>((ResourceKey) k, null)));
        HolderLookup.Provider p = new HolderLookup.Provider() {
            public Stream<ResourceKey<? extends Registry<?>>> listRegistries() { return Stream.concat((Stream) built.keySet().stream(), access.listRegistries().filter(k -> !built.containsKey(k))); }
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                MappedRegistry<?> own = built.get(key);
                return own != null ? Optional.of((HolderLookup.RegistryLookup<T>) own.lookup) : access.lookup(key);
            }
        };
        entries.forEach((key, b) -> {
            MappedRegistry r = built.get(key);
            ((RegistryBootstrap) b).run(new BootstrapContext() {
                public Holder.Reference register(ResourceKey k, Object v, Lifecycle l) {
                    Holder.Reference ref = pending.remove(k);
                    return r.register(ref != null ? ref : Holder.Reference.createStandAlone(r.lookup, k), v);
                }
                public HolderGetter lookup(ResourceKey rk) {
                    HolderGetter g = p.lookupOrThrow(rk);
                    return new HolderGetter() {
                        // A key not yet registered gets a placeholder that a later register call
                        // binds; Minecraft throws from build if such a reference stays unbound,
                        // but this stub never checks.
                        public Optional get(ResourceKey k) { return Optional.of(g.get(k).orElseGet(() -> pending.computeIfAbsent(k, x -> Holder.Reference.createStandAlone(null, k)))); }
                        public Optional get(TagKey t) { return g.get(t); }
                    };
                }
            });
        });
        return p;
    }
    public interface RegistryBootstrap<T> { void run(BootstrapContext<T> context); }
}
