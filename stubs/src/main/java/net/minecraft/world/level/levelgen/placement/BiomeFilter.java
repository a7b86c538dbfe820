// Stand-in for Minecraft's BiomeFilter: biome filter.
package net.minecraft.world.level.levelgen.placement;
public class BiomeFilter extends PlacementModifier {
    BiomeFilter() { super("biome"); }
    public static BiomeFilter biome() { return new BiomeFilter(); }
}
