// Stand-in for NeoForge's ItemStackHandler: a list-backed IItemHandler with NBT save/load.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }

    /**
     * No range check runs first in this stub, so a bad slot index fails inside the list with
     * IndexOutOfBoundsException; NeoForge checks the index itself and throws a RuntimeException
     * naming the valid range.
     */
    public void setStackInSlot(int slot, ItemStack s) {
        stacks.set(slot, s);
        onContentsChanged(slot);
    }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public ItemStack insertItem(int slot, ItemStack s, boolean simulate) {
        if (s.isEmpty() || !isItemValid(slot, s)) return s;
        ItemStack in = stacks.get(slot);
        if (!in.isEmpty() && !ItemStack.isSameItemSameComponents(s, in)) return s;
        int n = Math.min(Math.min(getSlotLimit(slot), s.getMaxStackSize()) - in.getCount(), s.getCount());
        if (n <= 0) return s;
        if (!simulate) {
            if (in.isEmpty()) stacks.set(slot, s.copyWithCount(n));
            else in.grow(n);
            onContentsChanged(slot);
        }
        return s.copyWithCount(s.getCount() - n);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack in = stacks.get(slot);
        int n = Math.min(amount, Math.min(in.getCount(), in.getMaxStackSize()));
        if (n <= 0) return ItemStack.EMPTY;
        if (!simulate) {
            stacks.set(slot, in.copyWithCount(in.getCount() - n));
            onContentsChanged(slot);
        }
        return in.copyWithCount(n);
    }

    public int getSlotLimit(int slot) { return 99; }
    public boolean isItemValid(int slot, ItemStack s) { return true; }

    public CompoundTag serializeNBT(HolderLookup.Provider p) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).isEmpty()) continue;
            CompoundTag t = new CompoundTag();
            t.putInt("Slot", i);
            items.add(stacks.get(i).save(p, t));
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        tag.putInt("Size", stacks.size());
        return tag;
    }

    /**
     * Unlike NeoForge, this stub runs no onLoad hook once the slots have been read back.
     */
    public void deserializeNBT(HolderLookup.Provider p, CompoundTag tag) {
        stacks = NonNullList.withSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY);
        ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag t = items.getCompound(i);
            int slot = t.getInt("Slot");
            if (slot >= 0 && slot < stacks.size()) ItemStack.parse(p, t).ifPresent(s -> stacks.set(slot, s));
        }
    }

    protected void onContentsChanged(int slot) {}
}
