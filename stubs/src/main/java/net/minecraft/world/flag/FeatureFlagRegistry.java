// Stand-in for Minecraft's FeatureFlagRegistry: hands out the (single, default) flag set.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() { return FeatureFlagSet.EMPTY; }
}
