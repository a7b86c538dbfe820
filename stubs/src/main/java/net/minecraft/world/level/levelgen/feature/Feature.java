// Stand-in for Minecraft's Feature: a feature kind.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.world.level.levelgen.feature.configurations.*;
/**
 * Holds only an id; unlike Minecraft's Feature, it cannot place any blocks.
 */
public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> ORE = new Feature<>("minecraft:ore");
    String id;
    Feature(String id) { this.id = id; }
    public String toString() { return id; }
}
