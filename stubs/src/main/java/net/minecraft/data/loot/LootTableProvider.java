// Stand-in for Minecraft's LootTableProvider: writes loot tables.
package net.minecraft.data.loot;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public class LootTableProvider implements DataProvider {
    PackOutput.PathProvider paths;
    Set<ResourceKey<LootTable>> required;
    List<SubProviderEntry> subs;
    CompletableFuture<HolderLookup.Provider> registries;
    public LootTableProvider(PackOutput o, Set<ResourceKey<LootTable>> t, List<SubProviderEntry> s, CompletableFuture<HolderLookup.Provider> r) {
        paths = o.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        required = t;
        subs = s;
        registries = r;
    }
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(p -> {
            Set<ResourceKey<LootTable>> done = new HashSet<>();
            // This stub never checks table contents against their parameter sets as Minecraft's
            // provider does; it only rejects a duplicate key or a missing required one.
            for (SubProviderEntry e : subs) e.provider().apply(p).generate((k, b) -> {
                if (!done.add(k)) throw new IllegalStateException("Duplicate loot table " + k.location());
                DataProvider.save(output, b.setParamSet(e.paramSet()).build(), paths.json(k.location()));
            });
            if (!done.containsAll(required)) throw new IllegalStateException("Missing built-in tables");
        });
    }
    public String getName() { return "Loot Tables"; }
    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) { }
}
