// Stand-in for NeoForge's ItemCapability: an item-stack capability with per-item providers.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.world.item.*;

public final class ItemCapability<T, C> {
    final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();

    /**
     * Replaces any earlier provider for the item; NeoForge keeps them all and tries each in order.
     */
    public void registerProvider(ICapabilityProvider<ItemStack, C, T> p, Item item) { providers.put(item, p); }

    public T getCapability(ItemStack s, C context) {
        ICapabilityProvider<ItemStack, C, T> p = providers.get(s.getItem());
        return s.isEmpty() || p == null ? null : p.getCapability(s, context);
    }
}
