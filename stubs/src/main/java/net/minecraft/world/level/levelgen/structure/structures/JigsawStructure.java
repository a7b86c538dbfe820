// Stand-in for Minecraft's JigsawStructure: a pool structure.
package net.minecraft.world.level.levelgen.structure.structures;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.heightproviders.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pools.*;
/**
 * Keeps its settings only; unlike Minecraft's JigsawStructure, it never finds a start point or
 * assembles any pieces.
 */
public class JigsawStructure extends Structure {
    String type = "minecraft:jigsaw";
    Holder<StructureTemplatePool> startPool;
    int size;
    HeightProvider startHeight;
    boolean useExpansionHack;
    Heightmap.Types projectStartToHeightmap;
    public JigsawStructure(Structure.StructureSettings settings, Holder<StructureTemplatePool> startPool, int maxDepth, HeightProvider startHeight, boolean useExpansionHack, Heightmap.Types projectStartToHeightmap) {
        super(settings);
        this.startPool = startPool;
        size = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
    }
}
