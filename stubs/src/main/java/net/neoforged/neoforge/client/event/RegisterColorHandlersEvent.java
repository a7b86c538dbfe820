// Stand-in for NeoForge's RegisterColorHandlersEvent: registers item tint handlers.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors colors;
        /**
         * blockColors is dropped here, unlike NeoForge, which keeps it for getBlockColors.
         */
        public Item(ItemColors colors, BlockColors blockColors) { this.colors = colors; }
        public void register(ItemColor color, ItemLike... items) { colors.register(color, items); }
    }
}
