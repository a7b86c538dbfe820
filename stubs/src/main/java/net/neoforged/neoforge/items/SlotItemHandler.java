// Stand-in for NeoForge's SlotItemHandler: a menu Slot that reads and writes an IItemHandler slot.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    final IItemHandler h;
    final int i;

    public SlotItemHandler(IItemHandler h, int i, int x, int y) {
        super(null, i, x, y);
        this.h = h;
        this.i = i;
    }

    public boolean mayPlace(ItemStack s) { return !s.isEmpty() && h.isItemValid(i, s); }
    public ItemStack getItem() { return h.getStackInSlot(i); }
    public void set(ItemStack s) { ((IItemHandlerModifiable) h).setStackInSlot(i, s); }
    public void setChanged() {}
    public int getMaxStackSize() { return h.getSlotLimit(i); }
    /**
     * NeoForge measures this with a simulated insert into the emptied slot; this stub takes the
     * smaller of slot limit and item maximum.
     */
    public int getMaxStackSize(ItemStack s) { return h.isItemValid(i, s) ? Math.min(h.getSlotLimit(i), s.getMaxStackSize()) : 0; }
    public boolean mayPickup(Player p) { return !h.extractItem(i, 1, true).isEmpty(); }
    public ItemStack remove(int n) { return h.extractItem(i, n, false); }
}
