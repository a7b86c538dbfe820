// Stand-in for Minecraft's LootTable: a loot table; a loaded one rolls its JSON, then the global loot modifiers apply.
package net.minecraft.world.level.storage.loot;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.neoforge.common.loot.*;
public record LootTable(LootContextParamSet paramSet, List<LootPool> pools, ResourceLocation getLootTableId, JsonObject json) {
    public static final LootTable EMPTY = new LootTable(LootContextParamSets.EMPTY, List.of(), null, new JsonObject());
    public static Builder lootTable() { return new Builder(); }
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params, long seed) {
        RandomSource r = RandomSource.create(seed);
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        for (JsonElement p : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            // Rolls only entries of type minecraft:item and ignores conditions, other entry types
            // and bonus rolls, all of which Minecraft would honour.
            List<JsonObject> es = p.getAsJsonObject().getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).filter(e -> e.get("type").getAsString().equals("minecraft:item")).toList();
            int total = es.stream().mapToInt(LootTable::weight).sum();
            for (int n = count(p.getAsJsonObject().get("rolls"), r); n-- > 0 && total > 0; ) {
                int w = r.nextInt(total);
                for (JsonObject e : es) if ((w -= weight(e)) < 0) {
                    ItemStack s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.get("name").getAsString())));
                    // Any function with a count field sets the stack size, whatever its function
                    // type, and all other functions are skipped.
                    for (JsonElement f : e.has("functions") ? e.getAsJsonArray("functions") : new JsonArray()) if (f.getAsJsonObject().has("count")) s.setCount(count(f.getAsJsonObject().get("count"), r));
                    out.add(s);
                    break;
                }
            }
        }
        for (IGlobalLootModifier m : LootModifierManager.INSTANCE.getAllLootMods()) out = m.apply(out, new LootContext(r, getLootTableId));
        return out;
    }
    static int weight(JsonObject e) { return e.has("weight") ? e.get("weight").getAsInt() : 1; }
    static int count(JsonElement n, RandomSource r) { return n instanceof JsonObject o ? o.get("min").getAsInt() + r.nextInt(o.get("max").getAsInt() - o.get("min").getAsInt() + 1) : n.getAsInt(); }
    public JsonObject toJson() { return PlainJson.obj("type", "minecraft:" + paramSet.id(), "pools", pools); }
    public static class Builder {
        LootContextParamSet paramSet = LootContextParamSets.EMPTY;
        List<LootPool> pools = new ArrayList<>();
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public Builder setParamSet(LootContextParamSet paramSet) { this.paramSet = paramSet; return this; }
        public LootTable build() { return new LootTable(paramSet, List.copyOf(pools), null, null); }
    }
}
