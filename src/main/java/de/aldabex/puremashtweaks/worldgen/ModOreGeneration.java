/*
 * Defines world generation for an ore as two linked registry entries that share the keys declared
 * here. bootstrap registers a vein feature that swaps stone-type blocks for one ore block and
 * deepslate-type blocks for the deepslate variant. bootstrapPlaced looks up that vein feature by
 * its key and wraps it in placement rules. The placed entry can only be built once the configured
 * entry is reachable through the lookup.
 */
package de.aldabex.puremashtweaks.worldgen;

import de.aldabex.puremashtweaks.block.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModOreGeneration {
    // 1. Configured Feature Key (Das reine Erz-Profil)
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOLDELONIAN_ORE_KEY = ResourceKey.create(Registries.CONFIGURED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "moldelonian_ore"));

    // 2. Placed Feature Key (Die Platzierungsregeln)
    public static final ResourceKey<PlacedFeature> MOLDELONIAN_ORE_PLACED_KEY = ResourceKey.create(Registries.PLACED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "moldelonian_ore_placed"));

    // Bootstrap für das Configured Feature
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Each target pairs a tag test with the block state it places, so the stone tag gets the
        // normal ore and the deepslate tag the deepslate ore; blocks matching neither tag are left
        // unchanged. The ModBlocks suppliers must already be registered when get() runs.
        List<OreConfiguration.TargetBlockState> targets = List.of(
                OreConfiguration.target(new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES), 
                        ModBlocks.MOLDELONIAN_ORE.get().defaultBlockState()),
                OreConfiguration.target(new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES), 
                        ModBlocks.DEEPSLATE_MOLDELONIAN_ORE.get().defaultBlockState())
        );

        // Erzader-Größe: 4
        context.register(MOLDELONIAN_ORE_KEY, new ConfiguredFeature<>(
                Feature.ORE, new OreConfiguration(targets, 4)));
    }

    // Bootstrap für das Placed Feature
    public static void bootstrapPlaced(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails if MOLDELONIAN_ORE_KEY is absent from the configured-feature lookup,
        // which is why both entries must use the same key.
        Holder.Reference<ConfiguredFeature<?, ?>> configuredFeature = context.lookup(Registries.CONFIGURED_FEATURE)
                .getOrThrow(MOLDELONIAN_ORE_KEY);

        // Platzierung: 
        // Anzahl: 6 Versuche pro Chunk, Y-Level: -64 bis 20, Verteilung: Gleichmäßig
        context.register(MOLDELONIAN_ORE_PLACED_KEY, new PlacedFeature(configuredFeature,
                List.of(
                        CountPlacement.of(6), 
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(20)),
                        BiomeFilter.biome()
                )));
    }
}
