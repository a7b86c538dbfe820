package de.aldabex.puremashtweaks.api.common.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * A width by height view of a slot list, read row by row starting at the given index.
 */
public record TierInput(int width, int height, List<ItemStack> items, int start) implements RecipeInput {

    public static TierInput of(int width, int height, List<ItemStack> items, int start) {
        return new TierInput(width, height, items, start);
    }

    @Override
    public ItemStack getItem(int index) {
        return items.get(start + index);
    }

    @Override
    public int size() {
        return width * height;
    }
}
