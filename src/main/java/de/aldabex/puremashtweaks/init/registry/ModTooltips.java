/*
 * Wraps a translation key in two records, so a tooltip line is built in two calls: args stores the
 * arguments beside the key, and build passes both to Component.translatable.
 */
package de.aldabex.puremashtweaks.init.registry;

import net.minecraft.network.chat.Component;

/**
 * Translated tooltip lines with arguments, e.g. CRAFTING.args(name, count, item).build().
 */
public class ModTooltips {
    public static final TooltipKey CRAFTING = new TooltipKey("tooltip.puremashtweaks.crafting");

    public record TooltipKey(String key) {
        public TooltipArgs args(Object... args) {
            return new TooltipArgs(key, args);
        }
    }

    public record TooltipArgs(String key, Object[] args) {
        public Component build() {
            return Component.translatable(key, args);
        }
    }
}
