// Stand-in for Minecraft's BiomeTags: biome tags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
public interface BiomeTags {
    TagKey<Biome> IS_OVERWORLD = create("is_overworld");
    TagKey<Biome> HAS_VILLAGE_PLAINS = create("has_structure/village_plains");
    private static TagKey<Biome> create(String name) { return TagKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name)); }
}
