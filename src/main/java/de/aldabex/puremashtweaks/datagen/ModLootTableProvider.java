/*
 * Data provider for the mod's loot tables, combining two sub-providers under one
 * LootTableProvider. BlockLoot writes the block drop tables and checks them against all of
 * ModBlocks. ChestLoot writes the single enchanting chest table keyed by PLAYERS_HOUSE_ENCHANTING.
 * Only the block sub-provider receives the registry lookup.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import org.jetbrains.annotations.NotNull;

/**
 * Block drops and the chest table of the engineer's house.
 */
public class ModLootTableProvider extends LootTableProvider {
    /**
     * Targeted by the Overloaded book modifiers in ModGlobalLootModifierProvider.
     */
    public static final ResourceKey<LootTable> PLAYERS_HOUSE_ENCHANTING = ResourceKey.create(Registries.LOOT_TABLE,
            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "chests/players_house_enchanting"));

    public ModLootTableProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The empty set names no extra tables that must exist. Each sub-provider is paired with
        // the parameter set its tables are validated against.
        super(output, Set.of(), List.of(
                new SubProviderEntry(BlockLoot::new, LootContextParamSets.BLOCK),
                new SubProviderEntry(provider -> new ChestLoot(), LootContextParamSets.CHEST)
        ), registries);
    }

    /**
     * Every block of ModBlocks needs a table here, or generation fails.
     */
    public static class BlockLoot extends BlockLootSubProvider {
        public BlockLoot(HolderLookup.Provider registries) {
            // No item is treated as explosion resistant. All feature flags are enabled, so no
            // block is left out for being behind a flag.
            super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
        }

        @Override
        protected void generate() {
            // Breaking the fake block gives back real bedrock.
            dropOther(ModBlocks.FAKE_BEDROCK.get(), Items.BEDROCK);
            // createOreDrop gives raw moldelonian, more of it with Fortune, and the ore block
            // itself with Silk Touch. The stone and deepslate variants share this drop.
            add(ModBlocks.MOLDELONIAN_ORE.get(), block -> createOreDrop(block, ModItems.RAW_MOLDELONIAN.get()));
            add(ModBlocks.DEEPSLATE_MOLDELONIAN_ORE.get(), block -> createOreDrop(block, ModItems.RAW_MOLDELONIAN.get()));
            dropSelf(ModBlocks.SYNTHORIUM_DEBRIS.get());
            dropSelf(ModBlocks.SYNTHORIUM_BLOCK.get());
            dropSelf(ModBlocks.MOLDELONIAN_BLOCK.get());
            dropSelf(ModBlocks.PUREMASH_CORE_BLOCK.get());
            dropSelf(ModBlocks.SYNTHESIS_TABLE.get());
        }

        @Override
        protected @NotNull Iterable<Block> getKnownBlocks() {
            // Builds an Iterable over the current register entries, resolving each holder's value
            // when it is iterated.
            return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
        }
    }

    /**
     * Two to four rolls of enchanting supplies.
     */
    public static class ChestLoot implements LootTableSubProvider {
        @Override
        public void generate(@NotNull BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
            // Each of the 2 to 4 rolls picks one entry by weight out of 33 in total (10+10+5+8).
            // For example, books come up with chance 10/33 and experience bottles with 5/33.
            // Uniform ranges are floored and inclusive, so between(2.0f, 4.0f) yields 2, 3 or 4,
            // and a book roll yields 1 to 3 books.
            output.accept(PLAYERS_HOUSE_ENCHANTING, LootTable.lootTable().withPool(LootPool.lootPool()
                    .setRolls(UniformGenerator.between(2.0f, 4.0f))
                    .add(LootItem.lootTableItem(Items.BOOK).setWeight(10)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 3.0f))))
                    .add(LootItem.lootTableItem(Items.LAPIS_LAZULI).setWeight(10)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(2.0f, 8.0f))))
                    .add(LootItem.lootTableItem(Items.EXPERIENCE_BOTTLE).setWeight(5)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 4.0f))))
                    .add(LootItem.lootTableItem(Items.PAPER).setWeight(8)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(2.0f, 6.0f))))));
        }
    }
}
