package de.aldabex.puremashtweaks.api.common.crafting;

import net.minecraft.world.item.crafting.Recipe;

/**
 * A recipe of the Synthesis Table: it is matched against the table's 9x9 grid.
 */
public interface ITierCraftingRecipe extends Recipe<TierInput> {
}
