// Stand-in for Minecraft's HeightProvider: a source of heights.
package net.minecraft.world.level.levelgen.heightproviders;
public abstract class HeightProvider { }
