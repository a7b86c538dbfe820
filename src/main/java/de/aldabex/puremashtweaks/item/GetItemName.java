/*
 * An item whose name override just calls Item's default, so stacks are named exactly as a plain
 * Item would name them.
 */
package de.aldabex.puremashtweaks.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class GetItemName extends Item {

    public GetItemName(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        return super.getName(stack);
    }
}
