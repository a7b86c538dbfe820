// Stand-in for Minecraft's LootPoolEntryContainer: a loot entry.
package net.minecraft.world.level.storage.loot.entries;
public interface LootPoolEntryContainer {
    interface Builder<T extends Builder<T>> { LootPoolEntryContainer build(); }
}
