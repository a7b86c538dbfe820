// Stand-in for Minecraft's ItemEnchantments: enchantment -> level of a stack.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> map) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new LinkedHashMap<>());

    static Holder<Enchantment> find(Map<Holder<Enchantment>, Integer> m, Holder<Enchantment> h) {
        // Holders also match by resource key, not only by equality as in Minecraft's lookup.
        for (Holder<Enchantment> k : m.keySet()) if (k.equals(h) || h.unwrapKey().isPresent() && k.unwrapKey().equals(h.unwrapKey())) return k;
        return null;
    }

    public int getLevel(Holder<Enchantment> e) { return map.getOrDefault(find(map, e), 0); }
    public boolean isEmpty() { return map.isEmpty(); }

    public static class Mutable {
        final Map<Holder<Enchantment>, Integer> map;

        public Mutable(ItemEnchantments base) { map = new LinkedHashMap<>(base.map); }

        public void set(Holder<Enchantment> e, int level) {
            map.remove(find(map, e));
            if (level > 0) map.put(e, Math.min(level, 255));
        }

        public void upgrade(Holder<Enchantment> e, int level) { if (level > map.getOrDefault(find(map, e), 0)) set(e, level); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(new LinkedHashMap<>(map)); }
    }
}
