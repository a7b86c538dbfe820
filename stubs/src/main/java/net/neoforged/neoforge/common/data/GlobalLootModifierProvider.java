// Stand-in for NeoForge's GlobalLootModifierProvider: writes loot modifiers.
package net.neoforged.neoforge.common.data;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.loot.*;
public abstract class GlobalLootModifierProvider implements DataProvider {
    PackOutput out;
    CompletableFuture<HolderLookup.Provider> lookup;
    protected HolderLookup.Provider registries;
    String modid;
    Map<String, JsonObject> toSerialize = new LinkedHashMap<>();
    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) { out = output; lookup = registries; this.modid = modid; }
    protected abstract void start();
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookup.thenAccept(p -> {
            registries = p;
            toSerialize.clear();
            start();
            PackOutput.PathProvider paths = out.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
            List<ResourceLocation> ids = new ArrayList<>();
            toSerialize.forEach((name, json) -> {
                ids.add(ResourceLocation.fromNamespaceAndPath(modid, name));
                DataProvider.save(cache, json, paths.json(ids.getLast()));
            });
            // Neither this save nor the per-modifier saves above are awaited, so run's future ends
            // with the lambda; NeoForge's provider returns a future that waits for all of these
            // writes.
            DataProvider.save(cache, PlainJson.obj("replace", false, "entries", ids), paths.json(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
        });
    }
    public <T extends IGlobalLootModifier> void add(String name, T instance, ICondition... conditions) { add(name, instance, List.of(conditions)); }
    public <T extends IGlobalLootModifier> void add(String name, T instance, List<ICondition> conditions) {
        JsonObject j = IGlobalLootModifier.DIRECT_CODEC.encodeStart(JsonOps.INSTANCE, instance).result().orElseThrow().getAsJsonObject();
        if (!conditions.isEmpty()) j.add("neoforge:conditions", PlainJson.encode(conditions.stream().map(ICondition::toJson).toList()));
        toSerialize.put(name, j);
    }
    public String getName() { return "Global Loot Modifiers : " + modid; }
}
