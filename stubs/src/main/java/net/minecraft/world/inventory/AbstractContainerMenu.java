// Stand-in for Minecraft's AbstractContainerMenu: ordered slots and the shift-click merge helper.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> type, int id) {
        menuType = type;
        containerId = id;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot s) {
        s.index = slots.size();
        slots.add(s);
        return s;
    }

    public Slot getSlot(int i) { return slots.get(i); }
    private ItemStack carried = ItemStack.EMPTY;
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack s) { carried = s; }

    public void clicked(int id, int button, ClickType type, Player p) {
        Slot s = slots.get(id);
        ItemStack in = s.getItem();
        if (type == ClickType.QUICK_MOVE) {
            if (!s.mayPickup(p)) return;
            for (ItemStack m = quickMoveStack(p, id); !m.isEmpty() && ItemStack.isSameItem(s.getItem(), m); ) m = quickMoveStack(p, id);
        } else if (type != ClickType.PICKUP || button != 0) {
            throw new UnsupportedOperationException(type + " " + button);
        } else if (carried.isEmpty()) {
            if (!in.isEmpty() && s.mayPickup(p)) s.onTake(p, carried = s.remove(in.getCount()));
        } else if (s.mayPlace(carried) && (in.isEmpty() || ItemStack.isSameItemSameComponents(in, carried))) {
            int n = Math.min(carried.getCount(), s.getMaxStackSize(carried) - in.getCount());
            if (n > 0) s.set(carried.split(n).copyWithCount(in.getCount() + n));
        }
    }

    public abstract ItemStack quickMoveStack(Player p, int index);
    public abstract boolean stillValid(Player p);
    /**
     * Does nothing here, while Minecraft returns or drops the player's carried stack.
     */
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
