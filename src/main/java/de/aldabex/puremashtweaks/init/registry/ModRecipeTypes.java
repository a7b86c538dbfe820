/*
 * Registers one recipe type that groups ITierCraftingRecipe implementations. Recipe lookups for
 * the Synthesis Table go through CRAFTING_TABLE_RECIPE.
 */
package de.aldabex.puremashtweaks.init.registry;

import de.aldabex.puremashtweaks.Const;
import de.aldabex.puremashtweaks.api.common.crafting.ITierCraftingRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPES = DeferredRegister.create(Registries.RECIPE_TYPE, "puremashtweaks");

    // The recipes of the Synthesis Table's 9x9 grid.
    public static final DeferredHolder<RecipeType<?>, RecipeType<ITierCraftingRecipe>> CRAFTING_TABLE_RECIPE =
            RECIPES.register("crafting_table_recipe", () -> RecipeType.simple(Const.rl("crafting_table_recipe")));
}
