// Stand-in for Minecraft's Biome: a biome (no generation).
package net.minecraft.world.level.biome;
public class Biome { }
