// Stand-in for Minecraft's MerchantOffer: one trade.
package net.minecraft.world.item.trading;
import java.util.*;
import net.minecraft.world.item.*;
public class MerchantOffer {
    private ItemCost costA;
    private Optional<ItemCost> costB;
    private ItemStack result;
    private int uses, maxUses;
    /**
     * The xp and price multiplier arguments are ignored, whereas Minecraft's offer stores both.
     */
    public MerchantOffer(ItemCost a, Optional<ItemCost> b, ItemStack r, int m, int xp, float p) {
        costA = a;
        costB = b;
        result = r;
        maxUses = m;
    }
    public MerchantOffer(ItemCost a, ItemStack r, int m, int xp, float p) { this(a, Optional.empty(), r, m, xp, p); }
    public ItemCost getItemCostA() { return costA; }
    public Optional<ItemCost> getItemCostB() { return costB; }
    public ItemStack getResult() { return result; }
    public int getUses() { return uses; }
    public int getMaxUses() { return maxUses; }
    public void increaseUses() { uses++; }
}
