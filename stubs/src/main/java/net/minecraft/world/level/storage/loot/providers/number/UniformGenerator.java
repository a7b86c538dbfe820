// Stand-in for Minecraft's UniformGenerator: a number range.
package net.minecraft.world.level.storage.loot.providers.number;
public record UniformGenerator(String type, float min, float max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) { return new UniformGenerator("minecraft:uniform", min, max); }
}
