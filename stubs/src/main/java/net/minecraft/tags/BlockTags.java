// Stand-in for Minecraft's BlockTags: block tags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class BlockTags {
    public static TagKey<Block> BEDS = create("beds");
    public static TagKey<Block> STONE_ORE_REPLACEABLES = create("stone_ore_replaceables");
    public static TagKey<Block> DEEPSLATE_ORE_REPLACEABLES = create("deepslate_ore_replaceables");
    public static TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");
    public static TagKey<Block> MINEABLE_WITH_HOE = create("mineable/hoe");
    public static TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
    public static TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
    public static TagKey<Block> NEEDS_DIAMOND_TOOL = create("needs_diamond_tool");
    public static TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = create("incorrect_for_netherite_tool");
    static TagKey<Block> create(String name) { return create(ResourceLocation.withDefaultNamespace(name)); }
    public static TagKey<Block> create(ResourceLocation name) { return TagKey.create(Registries.BLOCK, name); }
}
