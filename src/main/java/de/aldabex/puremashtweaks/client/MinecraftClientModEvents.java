/*
 * Client-only mod-bus hooks for the synthorium gear and the synthesis table screen. Item colors
 * and a boolean model property named rainbow both key off the same RAINBOW_INFUSED stack flag. The
 * color handler tints flagged stacks over time, while the property lets item models pick alternate
 * textures. Armor pieces get the property registered inline and tools through
 * RainbowTextureConfigurator, both with the same 1/0 predicate.
 */
package de.aldabex.puremashtweaks.client;

import de.aldabex.puremashtweaks.client.screen.SynthesisTableScreen;
import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.menu.ModMenus;

import java.awt.Color;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftClientModEvents {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> {
            if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
                // millis / 10 advances the hue one degree every 10 ms, a 3600 ms cycle; for
                // example, millis 12345 gives 1234 % 360 = 154, a hue of about 0.428. Unlike the
                // singularity helper, this handler colors every tint index, layer 0 included.
                float hue = ((System.currentTimeMillis() / 10) % 360) / 360f;
                return Color.HSBtoRGB(hue, 0.6f, 1.0f);
            }
            // -1 is opaque white, leaving unflagged stacks untinted.
            return -1;
        },
        ModItems.SYNTHORIUM_HELMET.get(),
        ModItems.SYNTHORIUM_CHESTPLATE.get(),
        ModItems.SYNTHORIUM_LEGGINGS.get(),
        ModItems.SYNTHORIUM_BOOTS.get(),
        ModItems.SYNTHORIUM_SWORD.get(),
        ModItems.SYNTHORIUM_AXE.get(),
        ModItems.SYNTHORIUM_HOE.get(),
        ModItems.SYNTHORIUM_PICKAXE.get(),
        ModItems.SYNTHORIUM_SHOVEL.get()
        );
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Binds the synthesis table menu type to its screen constructor, so opening that menu on
        // the client builds a SynthesisTableScreen.
        event.register(ModMenus.SYNTHESIS_TABLE_MENU.get(), SynthesisTableScreen::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the property registration to the main client thread instead of
        // running it directly in the setup event handler.
        event.enqueueWork(() -> {

            // The predicate yields 1 for flagged stacks and 0 otherwise, a missing component
            // included, so a model override on rainbow picks the alternate model only for flagged
            // stacks.
            ItemProperties.register(ModItems.SYNTHORIUM_HELMET.get(),
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "rainbow"),
                    (stack, world, entity, seed) ->
                            Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) ? 1f : 0f);

            ItemProperties.register(ModItems.SYNTHORIUM_CHESTPLATE.get(),
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "rainbow"),
                    (stack, world, entity, seed) ->
                            Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) ? 1f : 0f);

            ItemProperties.register(ModItems.SYNTHORIUM_LEGGINGS.get(),
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "rainbow"),
                    (stack, world, entity, seed) ->
                            Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) ? 1f : 0f);

            ItemProperties.register(ModItems.SYNTHORIUM_BOOTS.get(),
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "rainbow"),
                    (stack, world, entity, seed) ->
                            Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get())) ? 1f : 0f);

            // Tools get the same property and predicate through the helper.
            RainbowTextureConfigurator.registerRainbowItem(ModItems.SYNTHORIUM_SWORD.get());
            RainbowTextureConfigurator.registerRainbowItem(ModItems.SYNTHORIUM_PICKAXE.get());
            RainbowTextureConfigurator.registerRainbowItem(ModItems.SYNTHORIUM_AXE.get());
            RainbowTextureConfigurator.registerRainbowItem(ModItems.SYNTHORIUM_SHOVEL.get());
            RainbowTextureConfigurator.registerRainbowItem(ModItems.SYNTHORIUM_HOE.get());
        });
    }
}
