// Stand-in for Minecraft's StructurePlacement: structure placement.
package net.minecraft.world.level.levelgen.structure.placement;
public abstract class StructurePlacement {
    String type;
    int salt;
    StructurePlacement(String type, int salt) { this.type = type; this.salt = salt; }
}
