// Stand-in for Minecraft's Enchantment: a datapack enchantment (description, definition, effects).
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet, DataComponentMap effects) {
    public static Cost constantCost(int c) { return new Cost(c, 0); }
    public static Cost dynamicCost(int base, int perLevel) { return new Cost(base, perLevel); }
    public static EnchantmentDefinition definition(HolderSet<Item> items, int weight, int maxLevel, Cost min, Cost max, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(items, Optional.empty(), weight, maxLevel, min, max, anvilCost, List.of(slots));
    }
    public static Builder enchantment(EnchantmentDefinition d) { return new Builder(d); }

    public record Cost(int base, int perLevelAboveFirst) {}
    public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {}

    public static class Builder {
        final EnchantmentDefinition d;
        final Map<DataComponentType<?>, List<Object>> effects = new LinkedHashMap<>();

        public Builder(EnchantmentDefinition d) { this.d = d; }

        public <E> Builder withEffect(DataComponentType<List<E>> type, E effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(effect);
            return this;
        }

        public Enchantment build(ResourceLocation id) {
            DataComponentMap.Builder b = DataComponentMap.builder();
            effects.forEach((t, l) -> b.set((DataComponentType<Object>) t, List.copyOf(l)));
            // The translation key keeps any '/' in the path, whereas Minecraft's description id
            // turns it into '.'.
            return new Enchantment(Component.translatable("enchantment." + id.getNamespace() + "." + id.getPath()), d, HolderSet.direct(), b.build());
        }
    }
}
