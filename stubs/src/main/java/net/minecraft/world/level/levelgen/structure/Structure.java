// Stand-in for Minecraft's Structure: identity of a structure kind with its settings (no generation).
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import java.util.*;
public abstract class Structure {
    protected StructureSettings settings;
    protected Structure(StructureSettings settings) { this.settings = settings; }
    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, StructureSpawnOverride> spawnOverrides,
                                    GenerationStep.Decoration step, TerrainAdjustment terrainAdaptation) { }
}
