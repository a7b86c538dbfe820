// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes registry entries.
package net.neoforged.neoforge.common.data;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
public class DatapackBuiltinEntriesProvider implements DataProvider {
    PackOutput out;
    CompletableFuture<HolderLookup.Provider> registries;
    Set<String> modIds;
    Set<ResourceKey<? extends Registry<?>>> base = new HashSet<>();
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        out = output;
        this.modIds = modIds;
        this.registries = registries.thenApply(b -> {
            b.listRegistries().forEach(base::add);
            return datapackEntriesBuilder.build((RegistryAccess) b);
        });
    }
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registries; }
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(p -> {
            p.listRegistries().filter(k -> !base.contains(k)).forEach(k -> {
                ResourceLocation r = k.location();
                PackOutput.PathProvider paths = out.createPathProvider(PackOutput.Target.DATA_PACK, (r.getNamespace().equals("minecraft") ? "" : r.getNamespace() + "/") + r.getPath());
                p.lookupOrThrow(k).listElements().forEach(h -> {
                    // DataProvider.save's future is dropped, so run's future can complete before
                    // this file is written, whereas NeoForge's provider waits for all of its
                    // writes.
                    if (modIds.contains(h.key().location().getNamespace())) DataProvider.save(cache, h.value(), paths.json(h.key().location()));
                });
            });
        });
    }
    public String getName() { return "Registries"; }
}
