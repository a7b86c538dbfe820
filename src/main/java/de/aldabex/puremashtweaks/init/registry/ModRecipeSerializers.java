/*
 * Registers the serializer that reads and writes ShapedSynthesisRecipe under
 * "puremashtweaks:shaped_synthesis". The Serializer instance is created when the deferred register
 * resolves the entry.
 */
package de.aldabex.puremashtweaks.init.registry;

import de.aldabex.puremashtweaks.common.crafting.ShapedSynthesisRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "puremashtweaks");

    public static final DeferredHolder<RecipeSerializer<?>, ShapedSynthesisRecipe.Serializer> SHAPED_SYNTHESIS =
            SERIALIZERS.register("shaped_synthesis", ShapedSynthesisRecipe.Serializer::new);
}
