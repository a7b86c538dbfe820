// Stand-in for Minecraft's StructureSet: structure set.
package net.minecraft.world.level.levelgen.structure;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.placement.*;
public record StructureSet(List<StructureSelectionEntry> structures, StructurePlacement placement) {
    public static StructureSelectionEntry entry(Holder<Structure> structure) { return new StructureSelectionEntry(structure, 1); }
    public record StructureSelectionEntry(Holder<Structure> structure, int weight) { }
}
