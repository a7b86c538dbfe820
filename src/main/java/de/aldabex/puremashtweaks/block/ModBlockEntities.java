/*
 * Registers the Synthesis Table's block entity type in the mod namespace, valid only on the
 * SYNTHESIS_TABLE block. register must be given the mod event bus before the deferred entries can
 * be created.
 */
package de.aldabex.puremashtweaks.block;

import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "puremashtweaks");

    /**
     * build(null): the block entity has no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SynthesisTableBlockEntity>> SYNTHESIS_TABLE = BLOCK_ENTITIES.register("synthesis_table",
            () -> BlockEntityType.Builder.of(SynthesisTableBlockEntity::new, ModBlocks.SYNTHESIS_TABLE.get()).build(null));

    /**
     * Must run while the mod is being constructed, before registry events fire. Otherwise the
     * holder is never bound and get() fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
