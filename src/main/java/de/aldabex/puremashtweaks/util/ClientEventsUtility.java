/*
 * Registers item tint handlers on the client mod event bus. The rainbow singularity and Synthorium
 * gear get a hue derived from the wall clock, each ColorSingularityItem gets its two fixed layer
 * colours, and custom singularities get one colour for all layers. The handlers run at render
 * time, so the clock-based ones animate without any stored state.
 */
package de.aldabex.puremashtweaks.util;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.ColorSingularityItem;
import de.aldabex.puremashtweaks.item.CustomAddonSingularityItem;
import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.item.SingularityIngredientRegistry;
import de.aldabex.puremashtweaks.item.SingularityItem;

import java.awt.Color;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * Client-only utility for color handlers.
 */
@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventsUtility {

    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // Rainbow Singularity - hue cycles every 4 seconds
        event.register((stack, tintIndex) -> {
            Minecraft.getInstance().getItemRenderer().getModel(stack, null, null, 0);
            // The clock modulo 4000 gives a 0 to 3999 ms position in the cycle, for example 1000
            // ms gives hue 0.25. Layer 1 is lighter and less saturated, and every other layer is
            // darker at full saturation.
            float hue = (System.currentTimeMillis() % 4000) / 4000.0F;
            return tintIndex == 1 ? Color.HSBtoRGB(hue, 0.8F, 1.0F) : Color.HSBtoRGB(hue, 1.0F, 0.6F);
        }, ModItems.RAINBOW_SINGULARITY.get());

        // Dynamic color singularities
        ModItems.ITEMS.getEntries().stream()
                .map(Supplier::get)
                .filter(item -> item instanceof ColorSingularityItem)
                .forEach(item -> {
                    ColorSingularityItem singularity = (ColorSingularityItem) item;
                    event.register((stack, tintIndex) -> {
                        Minecraft.getInstance().getItemRenderer().getModel(stack, null, null, 0);
                        // Layers past 1 return -1, which Minecraft treats as no tint.
                        return tintIndex == 0 ? singularity.getColor0() :
                                (tintIndex == 1 ? singularity.getColor1() : -1);
                    }, item);
                });

        // Custom singularities take the colour their JSON gives
        ModItems.CUSTOM_SINGULARITY_ITEMS.forEach(item -> event.register((stack, tintIndex) ->
                ((CustomAddonSingularityItem) item.get()).getColor(), item.get()));

        // Synthorium gear rainbow effect
        event.register((stack, tintIndex) -> {
            // Boolean.TRUE.equals treats a missing component (null) as false. Layer 0 is never
            // tinted, so only the overlay layers cycle.
            if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) && tintIndex > 0) {
                float hue = (System.currentTimeMillis() % 4000) / 4000.0F;
                return Color.HSBtoRGB(hue, 0.8F, 1.0F);
            }
            return -1;
        },
                ModItems.SYNTHORIUM_HELMET.get(), ModItems.SYNTHORIUM_CHESTPLATE.get(),
                ModItems.SYNTHORIUM_LEGGINGS.get(), ModItems.SYNTHORIUM_BOOTS.get(),
                ModItems.SYNTHORIUM_SWORD.get(), ModItems.SYNTHORIUM_AXE.get(),
                ModItems.SYNTHORIUM_HOE.get(), ModItems.SYNTHORIUM_PICKAXE.get(),
                ModItems.SYNTHORIUM_SHOVEL.get());
    }
    /**
     * Prefers the ingredient a SingularityItem holds itself and falls back to the shared registry
     * lookup for any other item.
     */
    private static Item getIngredient(Item item) {
        if (item instanceof SingularityItem sing) return sing.getIngredient();
        return SingularityIngredientRegistry.getIngredient(item);
    }
}
