// Stand-in for Minecraft's LevelBasedValue: a number that depends on the enchantment level.
package net.minecraft.world.item.enchantment;

public interface LevelBasedValue {
    static Linear perLevel(float v) { return new Linear(v, v); }
    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {}
}
