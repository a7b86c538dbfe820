// Stand-in for Minecraft's FeatureFlagSet: the enabled features (always the default set here).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    static final FeatureFlagSet EMPTY = new FeatureFlagSet();
    public static FeatureFlagSet of() { return EMPTY; }
}
