/*
 * Sets up a deferred register for NeoForge condition codecs in the puremashtweaks namespace. It
 * adds one entry, is_not_puremash_pack, which maps to IsNotPureMashPackCondition's codec so data
 * files can refer to the condition by that id. The holder only resolves after the register has
 * been attached to the mod event bus.
 */
package de.aldabex.puremashtweaks.init.registry;

import com.mojang.serialization.MapCodec;

import de.aldabex.puremashtweaks.common.conditions.IsNotPureMashPackCondition;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModConditions {
    // Create the Deferred Register for Conditions
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS = DeferredRegister.create(
            NeoForgeRegistries.Keys.CONDITION_CODECS,
            "puremashtweaks"
    );

    // Register our Codec
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<IsNotPureMashPackCondition>> IS_NOT_PUREMASH_PACK = CONDITION_CODECS.register(
            "is_not_puremash_pack",
            () -> IsNotPureMashPackCondition.CODEC
    );

    /**
     * Call this with the mod event bus during mod construction; if it is skipped, the condition id
     * is never registered and data using it cannot be parsed.
     */
    public static void register(IEventBus modEventBus) {
        CONDITION_CODECS.register(modEventBus);
    }
}
