// Stand-in for Minecraft's Slot: one slot of a menu, backed by a Container index.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    final int slot;
    public final Container container;
    public int index;
    public final int x, y;

    public Slot(Container c, int slot, int x, int y) {
        container = c;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public void onTake(Player p, ItemStack s) { setChanged(); }
    public boolean mayPlace(ItemStack s) { return true; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack s) { container.setItem(slot, s); setChanged(); }
    public void setChanged() { container.setChanged(); }
    public int getMaxStackSize() { return container.getMaxStackSize(); }
    public int getMaxStackSize(ItemStack s) { return Math.min(getMaxStackSize(), s.getMaxStackSize()); }
    public ItemStack remove(int n) { return container.removeItem(slot, n); }
    public boolean mayPickup(Player p) { return true; }
    public boolean isActive() { return true; }
}
