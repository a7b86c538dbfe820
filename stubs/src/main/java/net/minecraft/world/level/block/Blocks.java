// Stand-in for Minecraft's Blocks: the vanilla blocks used here, registered under their real ids.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public class Blocks {
    /**
     * Furnace, blast furnace, crafting table, smithing table, anvil, crafter and sculk are plain
     * Block here, while Minecraft gives each its own subclass, so none of their menus or special
     * behaviour exist.
     */
    public static final Block AIR = r("air", new Block(p().noLootTable())),
            STONE = r("stone", new Block(p().strength(1.5F, 6).requiresCorrectToolForDrops())),
            BEDROCK = r("bedrock", new Block(p().strength(-1, 3600000).noLootTable())),
            DIAMOND_ORE = r("diamond_ore", new Block(p().requiresCorrectToolForDrops().strength(3))),
            DEEPSLATE_DIAMOND_ORE = r("deepslate_diamond_ore", new Block(p().requiresCorrectToolForDrops().strength(4.5F, 3).sound(SoundType.DEEPSLATE))),
            ANCIENT_DEBRIS = r("ancient_debris", new Block(p().requiresCorrectToolForDrops().strength(30, 1200).sound(SoundType.ANCIENT_DEBRIS))),
            IRON_BLOCK = r("iron_block", new Block(p().requiresCorrectToolForDrops().strength(5, 6).sound(SoundType.METAL))),
            NETHERITE_BLOCK = r("netherite_block", new Block(p().requiresCorrectToolForDrops().strength(50, 1200).sound(SoundType.NETHERITE_BLOCK))),
            DIAMOND_BLOCK = r("diamond_block", new Block(p().strength(5, 6).requiresCorrectToolForDrops().sound(SoundType.METAL))),
            CRAFTING_TABLE = r("crafting_table", new Block(p().strength(2.5F).sound(SoundType.WOOD))),
            CRAFTER = r("crafter", new Block(p().strength(1.5F))),
            SCULK = r("sculk", new Block(p().strength(0.2F))),
            CHEST = r("chest", new ChestBlock(p().strength(2.5F).sound(SoundType.WOOD))),
            BARREL = r("barrel", new BarrelBlock(p().strength(2.5F).sound(SoundType.WOOD))),
            FURNACE = r("furnace", new Block(p().requiresCorrectToolForDrops().strength(3.5F))),
            BLAST_FURNACE = r("blast_furnace", new Block(p().requiresCorrectToolForDrops().strength(3.5F))),
            SMITHING_TABLE = r("smithing_table", new Block(p().strength(2.5F).sound(SoundType.WOOD))),
            ANVIL = r("anvil", new Block(p().requiresCorrectToolForDrops().strength(5, 1200).sound(SoundType.METAL))),
            WHITE_BED = r("white_bed", new BedBlock(p().strength(0.2F).sound(SoundType.WOOD)));
    static { WHITE_BED.standInTags().add(BlockTags.BEDS); }
    static Properties p() { return Properties.of(); }
    static Block r(String id, Block b) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), b); }
}
