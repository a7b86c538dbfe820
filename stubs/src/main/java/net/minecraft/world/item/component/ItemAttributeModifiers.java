// Stand-in for Minecraft's ItemAttributeModifiers: an item's attribute modifiers per slot.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers, boolean showInTooltip) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of(), true);
    public static Builder builder() { return new Builder(); }
    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}

    public static class Builder {
        final List<Entry> entries = new ArrayList<>();
        public Builder add(Holder<Attribute> a, AttributeModifier m, EquipmentSlotGroup s) { entries.add(new Entry(a, m, s)); return this; }
        public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(entries), true); }
    }
}
