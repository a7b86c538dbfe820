/*
 * Registers the rainbow model property for a single item, yielding 1 when the stack is
 * RAINBOW_INFUSED and 0 otherwise.
 */
package de.aldabex.puremashtweaks.client;

import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class RainbowTextureConfigurator {

    public static void registerRainbowItem(Item item) {
        // A missing component counts as unflagged, because Boolean.TRUE.equals returns false for
        // null.
        ItemProperties.register(item, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "rainbow"),
                (stack, world, entity, seed) ->
                        Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) ? 1f : 0f);
    }
}
