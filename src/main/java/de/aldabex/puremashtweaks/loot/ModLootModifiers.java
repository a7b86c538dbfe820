/*
 * Registers AddItemModifier's codec in NeoForge's global loot modifier serializer registry under
 * the "puremashtweaks" namespace. Loot modifier JSON typed "puremashtweaks:add_item" then decodes
 * through it. register must be given the mod event bus during mod setup, or the deferred entry is
 * never added.
 */
package de.aldabex.puremashtweaks.loot;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Lets loot modifier files use the type "puremashtweaks:add_item".
 */
public class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create(
            NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
            "puremashtweaks"
    );

    /**
     * The supplier runs only when the registry fires, and returns the shared CODEC rather than a
     * new one.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM = LOOT_MODIFIER_SERIALIZERS.register(
            "add_item",
            () -> AddItemModifier.CODEC
    );

    public static void register(IEventBus eventBus) {
        // Without this call ADD_ITEM stays unbound and the "add_item" type is unknown to loot
        // modifier files.
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
