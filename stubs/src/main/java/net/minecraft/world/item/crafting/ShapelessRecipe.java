// Stand-in for Minecraft's ShapelessRecipe: ingredients in any order and place.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ShapelessRecipe(ItemStack result, List<Ingredient> ingredients) implements CraftingRecipe {
    /**
     * The codec accepts an empty or oversized ingredient list, which Minecraft's shapeless codec
     * rejects with a parse error.
     */
    public static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ShapelessRecipe::result),
            Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::ingredients)).apply(i, ShapelessRecipe::new));

    public boolean matches(CraftingInput in, Level level) {
        List<ItemStack> s = new ArrayList<>(in.items().stream().filter(t -> !t.isEmpty()).toList());
        return s.size() == ingredients.size() && fits(s, 0);
    }

    boolean fits(List<ItemStack> s, int i) {
        if (i == ingredients.size()) return true;
        for (int j = 0; j < s.size(); j++) if (ingredients.get(i).test(s.get(j))) { ItemStack t = s.remove(j); if (fits(s, i + 1)) return true; s.add(j, t); }
        return false;
    }

    public ItemStack assemble(CraftingInput in, HolderLookup.Provider r) { return result.copy(); }
    public boolean canCraftInDimensions(int w, int h) { return w * h >= ingredients.size(); }
    public ItemStack getResultItem(HolderLookup.Provider r) { return result; }
    public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPELESS_RECIPE; }
}
