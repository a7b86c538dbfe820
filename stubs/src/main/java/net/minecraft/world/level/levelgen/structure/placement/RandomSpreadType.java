// Stand-in for Minecraft's RandomSpreadType: spread distribution.
package net.minecraft.world.level.levelgen.structure.placement;
public enum RandomSpreadType { LINEAR, TRIANGULAR }
