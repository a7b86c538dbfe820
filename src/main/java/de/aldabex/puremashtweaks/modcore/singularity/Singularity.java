package de.aldabex.puremashtweaks.modcore.singularity;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;

/**
 * One datapack singularity, read from data/<namespace>/singularities/<name>.json; the file's
 * id is its key in SingularityReloadListener. The fields are named as in the custom singularity
 * JSON of CustomSingularityManager; color is a number here.
 */
public record Singularity(int color, ResourceLocation ingredient, int cost) {
    public static final Codec<Singularity> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("color").forGetter(Singularity::color),
            ResourceLocation.CODEC.fieldOf("ingredient").forGetter(Singularity::ingredient),
            // Same default as SingularityRegistryHelper.
            Codec.INT.optionalFieldOf("cost", 1500).forGetter(Singularity::cost)
    ).apply(instance, Singularity::new));
}
