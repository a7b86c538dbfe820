// Stand-in for Minecraft's Path: navigation here moves straight, so no path is ever under way.
package net.minecraft.world.level.pathfinder;
public class Path { public boolean isDone() { return true; } }
