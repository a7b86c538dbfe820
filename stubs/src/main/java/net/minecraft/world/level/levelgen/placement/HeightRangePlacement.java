// Stand-in for Minecraft's HeightRangePlacement: height range.
package net.minecraft.world.level.levelgen.placement;
import net.minecraft.world.level.levelgen.*;
public class HeightRangePlacement extends PlacementModifier {
    VerticalAnchor minInclusive, maxInclusive;
    HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) { super("height_range"); minInclusive = min; maxInclusive = max; }
    /**
     * Stored raw; Minecraft wraps them in UniformHeight.
     */
    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { return new HeightRangePlacement(minInclusive, maxInclusive); }
}
