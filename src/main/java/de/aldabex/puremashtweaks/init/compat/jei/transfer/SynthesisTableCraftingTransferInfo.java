/*
 * Lets JEI move the ingredients of ordinary crafting recipes into the synthesis table menu. The
 * ingredients go into the top-left three by three corner of the table grid, and JEI takes them
 * from the player inventory slots listed here. Both slot lists are read by fixed menu index, so
 * they depend on the menu's slot layout.
 */
package de.aldabex.puremashtweaks.init.compat.jei.transfer;

import de.aldabex.puremashtweaks.menu.ModMenus;
import de.aldabex.puremashtweaks.menu.SynthesisTableMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

@SuppressWarnings("removal")
public class SynthesisTableCraftingTransferInfo implements IRecipeTransferInfo<SynthesisTableMenu, RecipeHolder<CraftingRecipe>> {

	@Override
	public Class<? extends SynthesisTableMenu> getContainerClass() {
		return SynthesisTableMenu.class;
	}

	@Override
	public Optional<MenuType<SynthesisTableMenu>> getMenuType() {
		return Optional.of(ModMenus.SYNTHESIS_TABLE_MENU.get());
	}
	
	@Override
	public RecipeType<RecipeHolder<CraftingRecipe>> getRecipeType() {
		return RecipeTypes.CRAFTING;
	}

	/**
	 * Every vanilla crafting recipe is accepted, since none is larger than three by three and all
	 * fit in the corner.
	 */
	@Override
	public boolean canHandle(SynthesisTableMenu container, RecipeHolder<CraftingRecipe> recipe) {
		return true;
	}

	@Override
	public List<Slot> getRecipeSlots(SynthesisTableMenu container, RecipeHolder<CraftingRecipe> recipe) {
		List<Slot> slots = new ArrayList<>();
		slots.add(container.getSlot(0)); // Row 1
		slots.add(container.getSlot(1));
		slots.add(container.getSlot(2));
		slots.add(container.getSlot(9)); // Row 2
		slots.add(container.getSlot(10));
		slots.add(container.getSlot(11));
		slots.add(container.getSlot(18)); // Row 3
		slots.add(container.getSlot(19));
		slots.add(container.getSlot(20));
		return slots;
	}

	@Override
	public List<Slot> getInventorySlots(SynthesisTableMenu container, RecipeHolder<CraftingRecipe> recipe) {
		List<Slot> slots = new ArrayList<>();
		// The 36 player inventory slots follow the table's own slots
		for (int i = 83; i < 119; i++) {
			slots.add(container.getSlot(i));
		}
		return slots;
	}
}
