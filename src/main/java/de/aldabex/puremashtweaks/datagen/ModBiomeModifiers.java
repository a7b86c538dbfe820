/*
 * Data-generation bootstrap for one biome modifier. It looks up the overworld biome tag and the
 * moldelonian placed feature from the registries being built. It then registers a modifier that
 * adds that feature during the underground-ores decoration step, under ADD_MOLDELONIAN_ORE.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.worldgen.ModOreGeneration;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Puts the moldelonian ore into every overworld biome.
 */
public class ModBiomeModifiers {
    /**
     * This key's location, puremashtweaks:add_moldelonian_ore, also names the generated biome
     * modifier file.
     */
    public static final ResourceKey<BiomeModifier> ADD_MOLDELONIAN_ORE = ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "add_moldelonian_ore"));

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);

        // The placed feature must be built in the same run (ModOreGeneration.bootstrapPlaced).
        context.register(ADD_MOLDELONIAN_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placedFeatures.getOrThrow(ModOreGeneration.MOLDELONIAN_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }
}
