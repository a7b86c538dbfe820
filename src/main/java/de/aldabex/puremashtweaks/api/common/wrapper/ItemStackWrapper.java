package de.aldabex.puremashtweaks.api.common.wrapper;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * An item handler whose stacks can also be read as one list, e.g. for recipe matching.
 */
public class ItemStackWrapper extends ItemStackHandler {

    public ItemStackWrapper(int size) {
        super(size);
    }

    public NonNullList<ItemStack> getStacks() {
        return stacks;
    }
}
