// Stand-in for Minecraft's ShapedRecipe: a keyed pattern, shifted or mirrored in the grid.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ShapedRecipe(List<String> pattern, Map<String, Ingredient> key, ItemStack result) implements CraftingRecipe {
    public static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::pattern),
            Codec.unboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("key").forGetter(ShapedRecipe::key), ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ShapedRecipe::result)).apply(i, ShapedRecipe::new));

    public boolean matches(CraftingInput in, Level level) {
        // Slides the pattern and its mirror over every offset in the grid, using the pattern as
        // written, without the trimming of blank rows and columns Minecraft applies.
        for (int m = 0; m < 2; m++) for (int x = 0; x <= in.width() - w(); x++) for (int y = 0; y <= in.height() - pattern.size(); y++) if (at(in, x, y, m)) return true;
        return false;
    }

    boolean at(CraftingInput in, int x0, int y0, int m) {
        for (int i = 0; i < in.size(); i++) {
            int x = i % in.width() - x0, y = i / in.width() - y0;
            char c = x < 0 || y < 0 || x >= w() || y >= pattern.size() ? ' ' : pattern.get(y).charAt(m == 1 ? w() - 1 - x : x);
            if (c == ' ' ? !in.getItem(i).isEmpty() : !key.get("" + c).test(in.getItem(i))) return false;
        }
        return true;
    }

    int w() { return pattern.get(0).length(); }
    public ItemStack assemble(CraftingInput in, HolderLookup.Provider r) { return result.copy(); }
    public boolean canCraftInDimensions(int w, int h) { return w >= w() && h >= pattern.size(); }
    public ItemStack getResultItem(HolderLookup.Provider r) { return result; }
    public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
}
