// Stand-in for Minecraft's ItemCost: a trade cost.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record ItemCost(Item item, int count) {
    public ItemCost(ItemLike i) { this(i, 1); }
    public ItemCost(ItemLike i, int c) { this(i.asItem(), c); }
}
