/*
 * Registers two ingredient types in NeoForge's ingredient type registry. Each type pairs an
 * ingredient class's map codec, used for recipe JSON, with its stream codec, used for network
 * sync. This class has no register(IEventBus) method of its own, so INGREDIENT must be attached to
 * the event bus from outside it.
 */
package de.aldabex.puremashtweaks.init.registry;

import de.aldabex.puremashtweaks.common.ingredient.ItemIngredient;
import de.aldabex.puremashtweaks.common.ingredient.StackIngredient;

import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Custom ingredient types; recipe files name them as "puremashtweaks:nbt_item" and
 * "puremashtweaks:stack_item".
 */
public class ModIngredients {
    public static final DeferredRegister<IngredientType<?>> INGREDIENT = DeferredRegister.create(
            NeoForgeRegistries.Keys.INGREDIENT_TYPES,
            "puremashtweaks"
    );

    /**
     * Matches by item id only (ItemIngredient).
     */
    public static final DeferredHolder<IngredientType<?>, IngredientType<ItemIngredient>> NBT_ITEM = INGREDIENT.register(
            "nbt_item",
            () -> new IngredientType<>(ItemIngredient.MAP_CODEC, ItemIngredient.STREAM_CODEC)
    );

    public static final DeferredHolder<IngredientType<?>, IngredientType<StackIngredient>> STACK_ITEM = INGREDIENT.register(
            "stack_item",
            () -> new IngredientType<>(StackIngredient.MAP_CODEC, StackIngredient.STREAM_CODEC)
    );
}
