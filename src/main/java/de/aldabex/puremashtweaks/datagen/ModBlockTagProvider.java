/*
 * Generates the mod's block tags during data generation. A c:ores/moldelonian tag holds both
 * moldelonian ores and is nested into c:ores. The ores and several other mod blocks are also
 * marked as pickaxe-mineable, and most of them as needing a diamond tool. Each call to tag() with
 * the same key adds to one builder, so the two pickaxe sections end up in a single tag file, and
 * so do the two diamond sections.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {

    // 1. Define the Moldelonian Ore Tags
    public static final TagKey<Block> MOLDELONIAN_ORES = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores/moldelonian"));

    /**
     * existingFileHelper may be null, as the annotation allows; the namespace passed on is the
     * same one the mod's registers use.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {

        // 2. Tylko wasza żyła moldelonianiowa + wspólny tag c:ores
        this.tag(MOLDELONIAN_ORES).add(ModBlocks.MOLDELONIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_MOLDELONIAN_ORE.getKey());

        // addTag nests the tag by reference, so any block later added to c:ores/moldelonian also
        // counts as c:ores without being listed here again.
        this.tag(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores")))
                .addTag(MOLDELONIAN_ORES);

        // 3. Logika kilofa i diamentu
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.MOLDELONIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_MOLDELONIAN_ORE.getKey());

        // In vanilla, the incorrect-for-drops tags of the iron tier and below contain this tag, so
        // an iron pickaxe or paxel breaks these ores without drops.
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.MOLDELONIAN_ORE.getKey())
                .add(ModBlocks.DEEPSLATE_MOLDELONIAN_ORE.getKey());

        // The other blocks copy vanilla properties that require the correct tool.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.FAKE_BEDROCK.getKey())
                .add(ModBlocks.SYNTHORIUM_DEBRIS.getKey())
                .add(ModBlocks.SYNTHORIUM_BLOCK.getKey())
                .add(ModBlocks.MOLDELONIAN_BLOCK.getKey())
                .add(ModBlocks.PUREMASH_CORE_BLOCK.getKey())
                .add(ModBlocks.SYNTHESIS_TABLE.getKey());
        // FAKE_BEDROCK and SYNTHESIS_TABLE are left out of this tag, so every vanilla pickaxe tier
        // gets drops from them.
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.SYNTHORIUM_DEBRIS.getKey())
                .add(ModBlocks.SYNTHORIUM_BLOCK.getKey())
                .add(ModBlocks.MOLDELONIAN_BLOCK.getKey())
                .add(ModBlocks.PUREMASH_CORE_BLOCK.getKey());
    }
}
