// Stand-in for Minecraft's LootContext: random and loot table id.
package net.minecraft.world.level.storage.loot;
import net.minecraft.resources.*;
import net.minecraft.util.*;
public class LootContext {
    RandomSource random;
    ResourceLocation id;
    public LootContext(RandomSource random, ResourceLocation queriedLootTableId) { this.random = random; id = queriedLootTableId; }
    public RandomSource getRandom() { return random; }
    public ResourceLocation getQueriedLootTableId() { return id; }
}
