// Stand-in for Minecraft's BlockLootSubProvider: block loot tables.
package net.minecraft.data.loot;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected HolderLookup.Provider registries;
    Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();
    /**
     * The explosion-resistant items and enabled features are ignored, while Minecraft uses them
     * for explosions and to skip disabled blocks.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) { this.registries = registries; }
    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        map.clear();
        generate();
        // Every known block needs a table here; Minecraft skips disabled blocks and blocks without
        // a loot table.
        for (Block b : getKnownBlocks()) {
            LootTable.Builder t = map.remove(key(b));
            if (t == null) throw new IllegalStateException("Missing loottable for " + BuiltInRegistries.BLOCK.getKey(b));
            output.accept(key(b), t);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }
    static ResourceKey<LootTable> key(Block block) { return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/")); }
    protected void add(Block block, LootTable.Builder builder) { map.put(key(block), builder); }
    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
    protected void dropSelf(Block block) { dropOther(block, block); }
    protected void dropOther(Block block, ItemLike item) { add(block, createSingleItemTable(item)); }
    /**
     * Unlike Minecraft, no survives-explosion condition is added to this pool.
     */
    public LootTable.Builder createSingleItemTable(ItemLike item) { return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item))); }
    protected LootTable.Builder createOreDrop(Block block, Item item) {
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)
                .apply(() -> () -> PlainJson.obj("function", "minecraft:apply_bonus", "enchantment", "minecraft:fortune", "formula", "minecraft:ore_drops"))
                .apply(() -> () -> PlainJson.obj("function", "minecraft:explosion_decay"))));
    }
}
