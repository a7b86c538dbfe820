// Stand-in for NeoForge's IItemHandler: slot-based item storage with simulated insert/extract.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    boolean isItemValid(int slot, ItemStack stack);
}
