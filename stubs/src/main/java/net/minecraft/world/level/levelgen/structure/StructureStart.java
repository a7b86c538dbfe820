// Stand-in for Minecraft's StructureStart: a placed structure and its box, or the invalid start.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.world.phys.*;
public record StructureStart(Structure getStructure, AABB getBox) {
    public static final StructureStart INVALID_START = new StructureStart(null, null);
    public boolean isValid() { return getStructure != null; }
}
