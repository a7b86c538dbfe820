// Stand-in for Minecraft's LootItem: an item loot entry.
package net.minecraft.world.level.storage.loot.entries;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.functions.*;
/**
 * Carries only item, weight and functions, while Minecraft's entry also has quality and
 * conditions, which cannot be set here.
 */
public record LootItem(ItemLike item, int weight, List<LootItemFunction> functions) implements LootPoolEntryContainer {
    public static Builder lootTableItem(ItemLike item) { return new Builder(item); }
    public JsonObject toJson() { return PlainJson.obj("type", "minecraft:item", "name", item, "weight", weight, "functions", functions); }
    public static class Builder implements LootPoolEntryContainer.Builder<Builder> {
        ItemLike item;
        int weight = 1;
        List<LootItemFunction> functions = new ArrayList<>();
        Builder(ItemLike item) { this.item = item; }
        public Builder setWeight(int weight) { this.weight = weight; return this; }
        public Builder apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public LootPoolEntryContainer build() { return new LootItem(item, weight, List.copyOf(functions)); }
    }
}
