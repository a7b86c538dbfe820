// Stand-in for Minecraft's MappedRegistry: a registry in registration order.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class MappedRegistry<T> implements Registry<T> {
    ResourceKey<? extends Registry<T>> key;
    Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    HolderLookup.RegistryLookup<T> lookup = new HolderLookup.RegistryLookup<>() {
        public ResourceKey<? extends Registry<? extends T>> key() { return key; }
        public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
        // Gives a present set for any tag, empty when unbound, while Minecraft gives an empty
        // Optional for an unknown tag.
        public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(new HolderSet.Named<>(tag, tags)); }
        public Stream<Holder.Reference<T>> listElements() { return holders(); }
        public String toString() { return "lookup(" + key + ")"; }
    };
    Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lc) { this.key = key; }
    public void bindTags(Map<TagKey<T>, List<Holder<T>>> m) {
        tags.clear();
        tags.putAll(m);
        byKey.values().forEach(r -> r.bindTags(m.keySet().stream().filter(t -> m.get(t).contains(r)).toList()));
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public Holder.Reference<T> register(ResourceKey<T> k, T value) { return register(Holder.Reference.createStandAlone(lookup, k), value); }
    Holder.Reference<T> register(Holder.Reference<T> ref, T value) {
        // There is no frozen check, unlike Minecraft, which rejects registration once the registry
        // is frozen.
        if (byKey.containsKey(ref.key) || byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate '" + ref.key + "' to registry " + key);
        ref.value = value;
        byKey.put(ref.key, ref);
        byValue.put(value, ref);
        return ref;
    }
    public int size() { return byKey.size(); }
    public ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }
    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
    public T get(ResourceKey<T> k) { return getHolder(k).map(Holder::value).orElse(null); }
    public T get(ResourceLocation name) { return name == null ? null : get(ResourceKey.create(key, name)); }
    public Set<ResourceLocation> keySet() { return byKey.keySet().stream().map(ResourceKey::location).collect(Collectors.toCollection(LinkedHashSet::new)); }
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() { return byKey.values().stream().map(r -> Map.entry(r.key, r.value)).collect(Collectors.toCollection(LinkedHashSet::new)); }
    public boolean containsKey(ResourceLocation name) { return containsKey(ResourceKey.create(key, name)); }
    public boolean containsKey(ResourceKey<T> k) { return byKey.containsKey(k); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return Optional.ofNullable(byKey.get(k)); }
    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> r = byValue.get(value); return r != null ? r : Holder.direct(value); }
    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byKey.values()).stream(); }
    public HolderLookup.RegistryLookup<T> asLookup() { return lookup; }
    public Iterator<T> iterator() { return stream().iterator(); }
    public String toString() { return "Registry[" + key + "]"; }
}
