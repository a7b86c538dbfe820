// Stand-in for Minecraft's Heightmap: only the kinds of height map a height query names.
package net.minecraft.world.level.levelgen;
public class Heightmap { public enum Types { WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES } }
