// Stand-in for Minecraft's NumberProvider: a number in loot tables.
package net.minecraft.world.level.storage.loot.providers.number;
public interface NumberProvider { }
