// Stand-in for Minecraft's ConstantValue: a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;
public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue exactly(float value) { return new ConstantValue(value); }
    public com.google.gson.JsonElement toJson() { return new com.google.gson.JsonPrimitive(value); }
}
