// Stand-in for NeoForge's ICustomIngredient: an ingredient with its own matching logic.
package net.neoforged.neoforge.common.crafting;

import net.minecraft.world.item.*;

public interface ICustomIngredient {
    boolean test(ItemStack stack);
    java.util.stream.Stream<ItemStack> getItems();
    boolean isSimple();
    IngredientType<?> getType();
}
