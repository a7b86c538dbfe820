// Stand-in for Minecraft's LootContextParamSet: a loot table kind.
package net.minecraft.world.level.storage.loot.parameters;
public record LootContextParamSet(String id) { }
