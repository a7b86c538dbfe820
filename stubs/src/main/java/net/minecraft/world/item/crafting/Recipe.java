// Stand-in for Minecraft's Recipe: matches an input and assembles a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);
    ItemStack assemble(T input, HolderLookup.Provider r);
    boolean canCraftInDimensions(int w, int h);
    ItemStack getResultItem(HolderLookup.Provider r);
    default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
    RecipeSerializer<?> getSerializer();
    RecipeType<?> getType();
}
