// Stand-in for Minecraft's Items: the vanilla items used here, under their real ids.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
    /**
     * Unlike Minecraft, the enchanted book, nether star and experience bottle get no glint
     * override, the book no empty STORED_ENCHANTMENTS, and the bottle is a plain Item.
     */
    public static final Item AIR = reg("air", new Item(new Item.Properties())), DIAMOND = reg("diamond"), EMERALD = reg("emerald"), BOOK = reg("book"),
            ENCHANTED_BOOK = reg("enchanted_book", new EnchantedBookItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON))), ARROW = reg("arrow"),
            BOW = reg("bow", new BowItem(new Item.Properties().durability(384))), SHIELD = reg("shield", new Item(new Item.Properties().durability(336))),
            DIAMOND_BLOCK = block(Blocks.DIAMOND_BLOCK), CRAFTER = block(Blocks.CRAFTER), CRAFTING_TABLE = block(Blocks.CRAFTING_TABLE),
            NETHER_STAR = reg("nether_star", new Item(new Item.Properties().rarity(Rarity.UNCOMMON))), REDSTONE = reg("redstone"), PAPER = reg("paper"),
            COPPER_INGOT = reg("copper_ingot"), IRON_INGOT = reg("iron_ingot"), GOLD_INGOT = reg("gold_ingot"), LAPIS_LAZULI = reg("lapis_lazuli"),
            AMETHYST_SHARD = reg("amethyst_shard"), NETHERITE_INGOT = reg("netherite_ingot"), BEDROCK = block(Blocks.BEDROCK), SCULK = block(Blocks.SCULK),
            MAGMA_CREAM = reg("magma_cream"), EXPERIENCE_BOTTLE = reg("experience_bottle", new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));

    static Item reg(String id) { return reg(id, new Item(new Item.Properties())); }
    static Item block(Block b) { return reg(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties())); }
    static Item reg(String id, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item); }
}
