/*
 * Plain item whose display name is redrawn in per-character rainbow colors when the stack carries
 * the RAINBOW_INFUSED flag.
 */
package de.aldabex.puremashtweaks;

import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class GetItemName extends Item {
    public GetItemName(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {
        if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
            // Unlike the armor name, no prefix is added here; the coloring reuses the armor
            // class's static helper.
            return GetArmorName.getRainbowText(super.getName(stack).getString());
        }
        return super.getName(stack);
    }
}
