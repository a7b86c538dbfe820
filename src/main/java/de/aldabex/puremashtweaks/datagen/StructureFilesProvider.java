/*
 * Defines the data for one world-generation structure, an engineer's house, across three
 * registries. A template pool holds the single house template, a jigsaw structure starts from that
 * pool in plains-village biomes, and a structure set decides where attempts are spread. Each
 * public bootstrap method fills one registry. The links between them are by key: the structure
 * looks up the pool, and the set looks up the structure. getOrThrow fails if the referenced key
 * cannot be found in the lookup.
 */
package de.aldabex.puremashtweaks.datagen;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

public class StructureFilesProvider {

    /**
     * The same keys are used both to register each entry and to look it up from the dependent
     * registry, so the names must stay in sync.
     */
    public static final ResourceKey<StructureTemplatePool> ENGINEERS_HOUSE_POOL = createPoolKey();
    public static final ResourceKey<Structure> ENGINEERS_HOUSE_STRUCTURE = createStructureKey();
    public static final ResourceKey<StructureSet> ENGINEERS_HOUSE_SET = createSetKey();

    /**
     * Entry points for the data generator, one per registry.
     */
    public static void bootstrapPools(BootstrapContext<StructureTemplatePool> context) {
        registerPool(context);
    }

    public static void bootstrapStructures(BootstrapContext<Structure> context) {
        registerJigsaw(context);
    }

    public static void bootstrapSets(BootstrapContext<StructureSet> context) {
        registerSet(context);
    }

    private static void registerPool(BootstrapContext<StructureTemplatePool> context) {
        // Uses the vanilla minecraft:empty pool as the fallback, so the pool names no further pool
        // to try.
        ResourceKey<StructureTemplatePool> emptyPoolKey = ResourceKey.create(
                Registries.TEMPLATE_POOL,
                ResourceLocation.withDefaultNamespace("empty")
        );

        // One element with weight 1, so every draw picks the house template. RIGID keeps the
        // template's shape flat instead of following the terrain.
        context.register(ENGINEERS_HOUSE_POOL, new StructureTemplatePool(
                context.lookup(Registries.TEMPLATE_POOL).getOrThrow(emptyPoolKey),
                List.of(Pair.of(StructurePoolElement.single("puremashtweaks:engineers_house"), 1)),
                StructureTemplatePool.Projection.RIGID
        ));
    }

    private static void registerJigsaw(BootstrapContext<Structure> context) {
        HolderGetter<StructureTemplatePool> poolGetter = context.lookup(Registries.TEMPLATE_POOL);
        HolderGetter<Biome> biomeGetter = context.lookup(Registries.BIOME);

        // Places the structure in biomes tagged for plains villages, with no spawn overrides,
        // during the surface-structure step, with thin terrain beardifying. Max jigsaw depth is 1.
        // The start height of absolute 0 acts as an offset added to the WORLD_SURFACE_WG
        // heightmap, so the house starts at the surface. The true flag enables the jigsaw
        // expansion hack.
        context.register(ENGINEERS_HOUSE_STRUCTURE, new JigsawStructure(
                new Structure.StructureSettings(
                        biomeGetter.getOrThrow(BiomeTags.HAS_VILLAGE_PLAINS),
                        Map.of(),
                        GenerationStep.Decoration.SURFACE_STRUCTURES,
                        TerrainAdjustment.BEARD_THIN
                ),
                poolGetter.getOrThrow(ENGINEERS_HOUSE_POOL),
                1,
                ConstantHeight.of(VerticalAnchor.absolute(0)),
                true,
                Heightmap.Types.WORLD_SURFACE_WG
        ));
    }

    private static void registerSet(BootstrapContext<StructureSet> context) {
        // Spacing 120 and separation 30 (both in chunks) give one attempt per 120×120-chunk cell,
        // offset within the first 90 chunks of each axis, so two houses are at least 30 chunks
        // apart. LINEAR spreads the offset evenly, and the last argument is the salt mixed into
        // the placement seed.
        context.register(ENGINEERS_HOUSE_SET, new StructureSet(
                List.of(StructureSet.entry(context.lookup(Registries.STRUCTURE).getOrThrow(ENGINEERS_HOUSE_STRUCTURE))),
                new RandomSpreadStructurePlacement(120, 30, RandomSpreadType.LINEAR, 87429103)
        ));
    }

    /**
     * Builds the pool key under the mod's namespace; the structure and set keys below follow the
     * same pattern.
     */
    private static ResourceKey<StructureTemplatePool> createPoolKey() {
        return ResourceKey.create(Registries.TEMPLATE_POOL,
                ResourceLocation.fromNamespaceAndPath("puremashtweaks", "engineers_house_pool")
        );
    }

    private static ResourceKey<Structure> createStructureKey() {
        return ResourceKey.create(Registries.STRUCTURE,
                ResourceLocation.fromNamespaceAndPath("puremashtweaks", "engineers_house")
        );
    }

    private static ResourceKey<StructureSet> createSetKey() {
        return ResourceKey.create(Registries.STRUCTURE_SET,
                ResourceLocation.fromNamespaceAndPath("puremashtweaks", "engineers_house_set")
        );
    }
}
