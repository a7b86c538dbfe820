// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: edits a tab.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.CreativeModeTab.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, Output {
    private final List<ItemStack> parent, search;
    /**
     * Tab, key and display parameters are dropped in this stub; NeoForge's event exposes them
     * through getters.
     */
    public BuildCreativeModeTabContentsEvent(CreativeModeTab t, ResourceKey<CreativeModeTab> k, ItemDisplayParameters d, List<ItemStack> p, List<ItemStack> s) {
        parent = p;
        search = s;
    }
    public void accept(ItemStack s, TabVisibility v) {
        if (v != TabVisibility.SEARCH_TAB_ONLY) parent.add(s);
        if (v != TabVisibility.PARENT_TAB_ONLY) search.add(s);
    }
    public void remove(ItemStack s, TabVisibility v) {
        if (v != TabVisibility.SEARCH_TAB_ONLY) parent.removeIf(x -> ItemStack.isSameItemSameComponents(x, s));
        if (v != TabVisibility.PARENT_TAB_ONLY) search.removeIf(x -> ItemStack.isSameItemSameComponents(x, s));
    }
}
