package de.aldabex.puremashtweaks.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Client display toggles. isHudVisible decides whether the Overloaded HUD is drawn; each press
 * of TOGGLE_HUD (X by default) switches it.
 */
public class KeySettings {
    public static boolean isHudVisible = true;

    public static final KeyMapping TOGGLE_HUD = new KeyMapping("key.puremashtweaks.toggle_hud", InputConstants.KEY_X, "key.categories.puremashtweaks");

    @EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_HUD);
        }
    }

    @EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
    public static class GameBusEvents {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // Presses are counted between ticks, so each one toggles once.
            while (TOGGLE_HUD.consumeClick()) isHudVisible = !isHudVisible;
        }
    }
}
