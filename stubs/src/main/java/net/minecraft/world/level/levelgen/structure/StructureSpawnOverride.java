// Stand-in for Minecraft's StructureSpawnOverride: structure spawns.
package net.minecraft.world.level.levelgen.structure;
public record StructureSpawnOverride(BoundingBoxType boundingBox) {
    public enum BoundingBoxType { PIECE, STRUCTURE }
}
