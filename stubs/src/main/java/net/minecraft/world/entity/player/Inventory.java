// Stand-in for Minecraft's Inventory: main, armour and offhand slots.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), armor = NonNullList.withSize(4, ItemStack.EMPTY),
            offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;
    public final Player player;
    public Inventory(Player p) { player = p; }
    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY; }
    public boolean add(ItemStack s) {
        int n = s.getCount();
        for (ItemStack p : items) {
            if (!p.isEmpty() && ItemStack.isSameItemSameComponents(p, s)) {
                int m = Math.min(s.getCount(), p.getMaxStackSize() - p.getCount());
                p.grow(m);
                s.shrink(m);
            }
        }
        for (int i = 0; i < 36 && !s.isEmpty(); i++) if (items.get(i).isEmpty()) items.set(i, s.split(s.getMaxStackSize()));
        if (s.getCount() == n && n > 0 && player.getAbilities().instabuild) s.setCount(0);
        return s.getCount() < n;
    }
    public int getContainerSize() { return 41; }
    public boolean isEmpty() {
        for (int i = 0; i < 41; i++) if (!getItem(i).isEmpty()) return false;
        return true;
    }
    public ItemStack getItem(int i) { return i < 36 ? items.get(i) : i < 40 ? armor.get(i - 36) : i == 40 ? offhand.get(0) : ItemStack.EMPTY; }
    public void setItem(int i, ItemStack s) { (i < 36 ? items : i < 40 ? armor : offhand).set(i < 36 ? i : i < 40 ? i - 36 : 0, s); }
    public ItemStack removeItem(int i, int n) { return getItem(i).split(n); }
    public ItemStack removeItemNoUpdate(int i) {
        ItemStack s = getItem(i);
        setItem(i, ItemStack.EMPTY);
        return s;
    }
    /**
     * Does nothing here, while Minecraft counts each change.
     */
    public void setChanged() { }
    public boolean stillValid(Player p) { return player.isAlive() && p.distanceToSqr(player) <= 64; }
    public void clearContent() { for (int i = 0; i < 41; i++) setItem(i, ItemStack.EMPTY); }
}
