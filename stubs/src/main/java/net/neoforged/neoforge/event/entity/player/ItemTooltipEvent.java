// Stand-in for NeoForge's ItemTooltipEvent.
package net.neoforged.neoforge.event.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends PlayerEvent {
    private final ItemStack stack;
    private final List<Component> tip;
    /**
     * The flag and context are dropped in this stub; NeoForge offers getFlags and getContext.
     */
    public ItemTooltipEvent(ItemStack s, Player p, List<Component> list, TooltipFlag f, Item.TooltipContext c) {
        super(p);
        stack = s;
        tip = list;
    }
    public ItemStack getItemStack() { return stack; }
    public List<Component> getToolTip() { return tip; }
}
