// Stand-in for Minecraft's FeatureFlags: the feature flag registry (no experimental features here).
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
