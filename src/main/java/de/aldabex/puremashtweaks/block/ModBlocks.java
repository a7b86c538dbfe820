/*
 * Declares the mod's blocks in a deferred register in the mod namespace. Each supplier runs only
 * at registration time, once register has attached the register to the event bus. Six of the
 * blocks are plain Block instances whose properties copy a vanilla block, so they take on its
 * hardness, resistance and sound. The Synthesis Table instead uses its own block class, which
 * carries a block entity.
 */
package de.aldabex.puremashtweaks.block;

import de.aldabex.puremashtweaks.common.block.craft.TierCraftTableBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's blocks. Their block items are registered in ModItems.
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("puremashtweaks");

    /**
     * Left-clicking bedrock with an Overloaded synthorium tool swaps it for this block (see
     * BedrockBreakerEvent). Unlike bedrock it has a finite hardness, so it can be broken.
     */
    public static final DeferredBlock<Block> FAKE_BEDROCK = BLOCKS.register("fake_bedrock",
            () -> new Block(BlockBehaviour.Properties.ofLegacyCopy(Blocks.BEDROCK).strength(50.0f, 3600000.0f)));

    /**
     * The stone and deepslate variants copy the matching vanilla diamond ores, so the deepslate
     * variant is harder and uses deepslate sounds.
     */
    public static final DeferredBlock<Block> MOLDELONIAN_ORE = BLOCKS.register("moldelonian_ore",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_ORE)));
    public static final DeferredBlock<Block> DEEPSLATE_MOLDELONIAN_ORE = BLOCKS.register("deepslate_moldelonian_ore",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE)));

    /**
     * Copies the properties of ancient debris, which include its high blast resistance and its
     * sound.
     */
    public static final DeferredBlock<Block> SYNTHORIUM_DEBRIS = BLOCKS.register("synthorium_debris",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.ANCIENT_DEBRIS)));
    /**
     * The three storage blocks all copy the properties of the netherite block.
     */
    public static final DeferredBlock<Block> SYNTHORIUM_BLOCK = BLOCKS.register("synthorium_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK)));
    public static final DeferredBlock<Block> MOLDELONIAN_BLOCK = BLOCKS.register("moldelonian_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK)));
    public static final DeferredBlock<Block> PUREMASH_CORE_BLOCK = BLOCKS.register("puremash_core_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK)));

    /**
     * The 9x9 crafting table; its block entity is ModBlockEntities.SYNTHESIS_TABLE.
     */
    public static final DeferredBlock<TierCraftTableBlock> SYNTHESIS_TABLE = BLOCKS.register("synthesis_table",
            () -> new TierCraftTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));

    /**
     * Must be given the mod event bus while the mod is being constructed. The block entity type in
     * ModBlockEntities resolves SYNTHESIS_TABLE through its holder, so that block has to be
     * registered first.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
