// Stand-in for Minecraft's Direction: block faces.
package net.minecraft.core;
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
