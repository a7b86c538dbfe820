// Stand-in for Minecraft's StructureManager: answers which recorded structure covers a position.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.*;
import java.util.*;
public class StructureManager {
    List<StructureStart> starts = new ArrayList<>();
    /**
     * Searches only the starts added through addStructure, by their box rather than by structure
     * pieces.
     */
    public StructureStart getStructureAt(BlockPos p, Structure s) {
        for (StructureStart t : starts) if (t.getStructure() == s && t.getBox().contains(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5)) return t;
        return StructureStart.INVALID_START;
    }
    public StructureStart addStructure(Structure s, AABB box) {
        StructureStart t = new StructureStart(s, box);
        starts.add(t);
        return t;
    }
}
