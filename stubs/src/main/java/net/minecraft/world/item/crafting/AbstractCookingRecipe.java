// Stand-in for Minecraft's AbstractCookingRecipe and its smelting and blasting kinds.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record AbstractCookingRecipe(RecipeType<?> getType, Ingredient ingredient, ItemStack result, float experience, int cookingTime) implements Recipe<SingleRecipeInput> {
    /**
     * No group or category fields are read, so they are dropped; Minecraft's cooking codec has
     * both.
     */
    static MapCodec<AbstractCookingRecipe> codec(RecipeType<?> type, int time) {
        return RecordCodecBuilder.mapCodec(i -> i.combine((List) List.of(Ingredient.CODEC.fieldOf("ingredient").forGetter(AbstractCookingRecipe::ingredient),
                ItemStack.STRICT_CODEC.fieldOf("result").forGetter(AbstractCookingRecipe::result), Codec.FLOAT.optionalFieldOf("experience", 0f).forGetter(AbstractCookingRecipe::experience),
                Codec.INT.optionalFieldOf("cookingtime", time).forGetter(AbstractCookingRecipe::cookingTime)), a -> new AbstractCookingRecipe(type, (Ingredient) a[0], (ItemStack) a[1], (Float) a[2], (Integer) a[3])));
    }

    public boolean matches(SingleRecipeInput in, Level level) { return ingredient.test(in.item()); }
    public ItemStack assemble(SingleRecipeInput in, HolderLookup.Provider r) { return result.copy(); }
    public boolean canCraftInDimensions(int w, int h) { return true; }
    public ItemStack getResultItem(HolderLookup.Provider r) { return result; }
    public RecipeSerializer<?> getSerializer() { return getType == RecipeType.SMELTING ? RecipeSerializer.SMELTING_RECIPE : RecipeSerializer.BLASTING_RECIPE; }
}
