// Stand-in for NeoForge's BiomeModifiers: modifier kinds.
package net.neoforged.neoforge.common.world;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;
public class BiomeModifiers {
    /**
     * Holds its three values only; NeoForge's version also has a modify method that adds the
     * features to matching biomes.
     */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier { }
}
