/*
 * Supplies datapack registry entries (biome modifiers, configured and placed ore features, and
 * enchantments) from their bootstrap methods, so that data generation writes them out as JSON.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.worldgen.ModOreGeneration;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifierProvider extends DatapackBuiltinEntriesProvider {

    public ModBiomeModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Each add pairs a registry key with a bootstrap that registers entries into it.
        // Set.of("puremashtweaks") limits output to entries in that namespace, so the vanilla
        // entries in the lookup are not written.
        super(output, registries, new RegistrySetBuilder()
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModOreGeneration::bootstrap)
                .add(Registries.PLACED_FEATURE, ModOreGeneration::bootstrapPlaced)
                .add(Registries.ENCHANTMENT, ModEnchantments::bootstrap), Set.of("puremashtweaks"));
    }

    // The data generator refuses two providers of one name, and gatherData adds another
    // datapack-entry provider beside this one.
    @Override
    public String getName() {
        return "Biome Modifier Registries";
    }
}
