// Stand-in for Minecraft's TagsProvider: writes tag files.
package net.minecraft.data.tags;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;
public abstract class TagsProvider<T> implements DataProvider {
    protected ResourceKey<? extends Registry<T>> registryKey;
    protected String modId;
    PackOutput out;
    Map<ResourceLocation, List<Object>> builders = new LinkedHashMap<>();
    CompletableFuture<HolderLookup.Provider> lookup;
    CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    protected TagsProvider(PackOutput o, ResourceKey<? extends Registry<T>> k, CompletableFuture<HolderLookup.Provider> l, String m, ExistingFileHelper h) { out = o; registryKey = k; lookup = l; modId = m; }
    protected abstract void addTags(HolderLookup.Provider provider);
    public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }
    public CompletableFuture<?> run(CachedOutput output) {
        return lookup.thenAccept(p -> {
            builders.clear();
            addTags(p);
            contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
            ResourceLocation r = registryKey.location();
            PackOutput.PathProvider paths = out.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + (r.getNamespace().equals("minecraft") ? "" : r.getNamespace() + "/") + r.getPath());
            // No entry is checked against the registry before saving, unlike Minecraft's provider,
            // which fails on references to missing elements.
            builders.forEach((id, e) -> DataProvider.save(output, Map.of("values", e), paths.json(id)));
        });
    }
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }
    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(entries(tag)); }
    List<Object> entries(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), k -> new ArrayList<>()); }
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<Object>>> { }
    public static class TagAppender<T> {
        List<Object> entries;
        TagAppender(List<Object> entries) { this.entries = entries; }
        public TagAppender<T> add(ResourceKey<T> key) { entries.add(key); return this; }
        public TagAppender<T> addTag(TagKey<T> tag) { entries.add(tag); return this; }
    }
}
