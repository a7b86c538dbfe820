// Stand-in for NeoForge's AnvilUpdateEvent: sets anvil output and costs.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    private final ItemStack left, right;
    private ItemStack output = ItemStack.EMPTY;
    private long cost;
    private int materialCost;
    /**
     * The name and player are dropped in this stub; NeoForge's event keeps both for getName and
     * getPlayer.
     */
    public AnvilUpdateEvent(ItemStack l, ItemStack r, String name, long c, Player p) {
        left = l;
        right = r;
        cost = c;
    }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack s) { output = s; }
    public long getCost() { return cost; }
    public void setCost(long c) { cost = c; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int c) { materialCost = c; }
}
