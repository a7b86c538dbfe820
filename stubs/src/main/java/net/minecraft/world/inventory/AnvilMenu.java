// Stand-in for Minecraft's AnvilMenu: only NeoForge's AnvilUpdateEvent makes a result (no vanilla repair, no taking).
package net.minecraft.world.inventory;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
public class AnvilMenu extends AbstractContainerMenu {
    final NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
    final Player player;
    long cost;
    public int repairItemCountCost;
    public AnvilMenu(int id, Inventory inv) {
        // The menu type is null here, while Minecraft gives the anvil its own menu type.
        super(null, id);
        player = inv.player;
        Container c = new Container() {
            public int getContainerSize() { return 3; }
            public ItemStack getItem(int i) { return items.get(i); }
            public ItemStack removeItem(int i, int n) { return items.get(i).split(n); }
            public void setItem(int i, ItemStack s) { items.set(i, s); }
            public void setChanged() { createResult(); }
        };
        for (int i = 0; i < 3; i++) addSlot(new Slot(c, i, 0, 0));
    }
    public void createResult() {
        ItemStack l = items.get(0), r = items.get(1);
        items.set(2, ItemStack.EMPTY);
        cost = repairItemCountCost = 0;
        if (l.isEmpty() || r.isEmpty()) return;
        AnvilUpdateEvent e = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(l, r, "", 0, player));
        if (e.isCanceled() || e.getOutput().isEmpty()) return;
        items.set(2, e.getOutput());
        cost = e.getCost();
        repairItemCountCost = e.getMaterialCost();
    }
    public int getCost() { return (int) cost; }
    public ItemStack quickMoveStack(Player p, int i) { return ItemStack.EMPTY; }
    /**
     * Always true here, while Minecraft checks that the anvil block is still there and the player
     * is in reach.
     */
    public boolean stillValid(Player p) { return true; }
}
