// Stand-in for Minecraft's SingleRecipeInput: the one stack a furnace cooks.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
    public ItemStack getItem(int index) { return item; }
    public int size() { return 1; }
}
