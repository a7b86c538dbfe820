// Stand-in for Minecraft's CraftingInput: the crafting grid's stacks.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
    public ItemStack getItem(int index) { return items.get(index); }
    public int size() { return items.size(); }
}
