// Stand-in for Minecraft's AbstractContainerMenu: ordered slots and the shift-click merge helper.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> type, int id) { containerId = id; }

    protected Slot addSlot(Slot s) {
        s.index = slots.size();
        slots.add(s);
        return s;
    }

    public Slot getSlot(int i) { return slots.get(i); }
    public abstract ItemStack quickMoveStack(Player p, int index);
    public abstract boolean stillValid(Player p);
    public void removed(Player p) {}

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = stack.getMaxStackSize() > 1 ? 0 : 1; pass < 2 && !stack.isEmpty(); pass++)
            for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
                Slot s = slots.get(reverse ? end - 1 - k : start + k);
                ItemStack in = s.getItem();
                if (pass == 0) {
                    if (in.isEmpty() || !ItemStack.isSameItemSameComponents(stack, in)) continue;
                    int n = Math.min(s.getMaxStackSize(in) - in.getCount(), stack.getCount());
                    if (n <= 0) continue;
                    stack.shrink(n);
                    in.grow(n);
                } else {
                    if (!in.isEmpty() || !s.mayPlace(stack)) continue;
                    s.set(stack.split(Math.min(stack.getCount(), s.getMaxStackSize(stack))));
                    k = end;
                }
                s.setChanged();
                moved = true;
            }
        return moved;
    }
}
