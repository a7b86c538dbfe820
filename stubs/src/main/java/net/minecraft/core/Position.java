// Stand-in for Minecraft's Position: an x/y/z position.
package net.minecraft.core;
public interface Position {
    double x();
    double y();
    double z();
}
