// Stand-in for Minecraft's LootTable: a loot table.
package net.minecraft.world.level.storage.loot;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public record LootTable(LootContextParamSet paramSet, List<LootPool> pools) {
    public static Builder lootTable() { return new Builder(); }
    public JsonObject toJson() { return PlainJson.obj("type", "minecraft:" + paramSet.id(), "pools", pools); }
    public static class Builder {
        LootContextParamSet paramSet = LootContextParamSets.EMPTY;
        List<LootPool> pools = new ArrayList<>();
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public Builder setParamSet(LootContextParamSet paramSet) { this.paramSet = paramSet; return this; }
        public LootTable build() { return new LootTable(paramSet, List.copyOf(pools)); }
    }
}
