// Stand-in for Minecraft's OreConfiguration: ore settings.
package net.minecraft.world.level.levelgen.feature.configurations;
import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
public class OreConfiguration implements FeatureConfiguration {
    public List<TargetBlockState> targets;
    public int size;
    public float discardChanceOnAirExposure;
    public OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) { targets = targetStates; this.size = size; this.discardChanceOnAirExposure = discardChanceOnAirExposure; }
    public OreConfiguration(List<TargetBlockState> targetStates, int size) { this(targetStates, size, 0); }
    public static TargetBlockState target(RuleTest target, BlockState state) { return new TargetBlockState(target, state); }
    public record TargetBlockState(RuleTest target, BlockState state) { }
}
