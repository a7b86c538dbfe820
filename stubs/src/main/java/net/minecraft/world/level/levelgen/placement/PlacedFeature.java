// Stand-in for Minecraft's PlacedFeature: a placed feature.
package net.minecraft.world.level.levelgen.placement;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.feature.*;
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) { }
