// Stand-in for Minecraft's IntrinsicHolderTagsProvider: tags of values.
package net.minecraft.data.tags;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    Function<T, ResourceKey<T>> keys;
    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                       Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        keys = keyExtractor;
    }
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) { return new IntrinsicTagAppender<>(entries(tag), keys); }
    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        Function<T, ResourceKey<T>> keys;
        IntrinsicTagAppender(List<Object> entries, Function<T, ResourceKey<T>> keys) { super(entries); this.keys = keys; }
        public IntrinsicTagAppender<T> add(T value) { add(keys.apply(value)); return this; }
    }
}
