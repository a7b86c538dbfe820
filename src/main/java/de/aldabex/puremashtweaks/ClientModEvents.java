package de.aldabex.puremashtweaks;

import de.aldabex.puremashtweaks.item.ColorSingularityItem;
import de.aldabex.puremashtweaks.item.ModItem;

import java.awt.Color;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * Client-only subscriber on the mod event bus; it only registers item tint handlers, so nothing
 * here loads on a dedicated server.
 */
@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // rainbow singularity
        event.register((stack, tintIndex) -> {
            // Hue loops every 4000 ms. For example, 1000 ms into the cycle gives hue 0.25. It is
            // recomputed on every call, which animates the colour.
            float hue = ((System.currentTimeMillis() % 4000) / 4000f);
            // Both layers share the hue. Tint 1 is paler (0.8 saturation, full brightness) and
            // every other layer is darker (full saturation, 0.6 brightness).
            return tintIndex == 1 ? Color.HSBtoRGB(hue, 0.8f, 1.0f) : Color.HSBtoRGB(hue, 1.0f, 0.6f);
        }, ModItem.RAINBOW_SINGULARITY.get());

        // Each call colours one singularity and also registers the rainbow handler for the
        // synthorium gear.
        registerSingularityColor(event, ModItem.BRASS_SINGULARITY.get());
        registerSingularityColor(event, ModItem.DEORUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.COPYCAT_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NUGGET_OF_EXPERIENCE_SINGULARITY.get());

        registerSingularityColor(event, ModItem.QUANTUM_ALLOY_SINGULARITY.get());
        registerSingularityColor(event, ModItem.BEDROCK_INFUSED_OBSIDIAN_SINGULARITY.get());
        registerSingularityColor(event, ModItem.CERTUS_QUARTZ_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NETHERITE_DIAMOND_SINGULARITY.get());
        registerSingularityColor(event, ModItem.CARDBOARD_SINGULARITY.get());
        registerSingularityColor(event, ModItem.PRECISION_MECHANISM_SINGULARITY.get());

        registerSingularityColor(event, ModItem.INFERIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.PRUDENTIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.TERTIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.IMPERIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.SUPREMIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.INSANIUM_SINGULARITY.get());

        registerSingularityColor(event, ModItem.OVERWORLD_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NETHER_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItem.END_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItem.TWILIGHT_PREDICTION_SINGULARITY.get());

        registerSingularityColor(event, ModItem.VIBRATION_SINGULARITY.get());
        registerSingularityColor(event, ModItem.CRYSTAL_MATRIX_SINGULARITY.get());
        registerSingularityColor(event, ModItem.SCULK_SINGULARITY.get());
        registerSingularityColor(event, ModItem.MAGMA_CREAM_SINGULARITY.get());

        registerSingularityColor(event, ModItem.DARK_MATTER_SINGULARITY.get());
        registerSingularityColor(event, ModItem.RED_MATTER_SINGULARITY.get());
        registerSingularityColor(event, ModItem.BEDROCK_SINGULARITY.get());

        registerSingularityColor(event, ModItem.NETHERITE_EMERALD_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NETHERITE_GOLD_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NETHERITE_IRON_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NEUTRONIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItem.NETHER_STAR_SINGULARITY.get());
        registerSingularityColor(event, ModItem.BLAZE_CUBE_SINGULARITY.get());
        registerSingularityColor(event, ModItem.SYNTHORIUM_SINGULARITY.get());
    }

    // helper method for all singularity items
    private static void registerSingularityColor(RegisterColorHandlersEvent.Item event, Item item) {
        // Items that are not ColorSingularityItem get no handler at all, including no gear
        // handler.
        if (item instanceof ColorSingularityItem singularity) {
            event.register((stack, tintIndex) -> {
                // Only layers 0 and 1 take the singularity's two colours. Any other layer gets
                // 0xFFFFFF.
                return tintIndex == 0 ? singularity.getColor0() : (tintIndex == 1 ? singularity.getColor1() : 0xFFFFFF);
            }, item);


            event.register((stack, tintIndex) -> {
                // Only stacks whose custom data holds the "RainbowSingularity" key animate. Layer
                // 0 stays untinted even on those stacks.
                if (stack.has(DataComponents.CUSTOM_DATA) &&
                        stack.get(DataComponents.CUSTOM_DATA).copyTag().contains("RainbowSingularity")) {

                    if (tintIndex > 0) {
                        // Same 4000 ms cycle and the same saturation and brightness as tint 1 of
                        // the rainbow singularity, so the two stay in the same colour at any
                        // moment.
                        float hue = ((System.currentTimeMillis() % 4000) / 4000f);
                        return Color.HSBtoRGB(hue, 0.8f, 1.0f);
                    }
                }
                // -1 has all bits set, a white multiplier that leaves the texture as drawn.
                return -1;
            },
                    ModItem.SYNTHORIUM_HELMET.get(),
                    ModItem.SYNTHORIUM_CHESTPLATE.get(),
                    ModItem.SYNTHORIUM_LEGGINGS.get(),
                    ModItem.SYNTHORIUM_BOOTS.get(),
                    ModItem.SYNTHORIUM_SWORD.get(),
                    ModItem.SYNTHORIUM_AXE.get(),
                    ModItem.SYNTHORIUM_HOE.get(),
                    ModItem.SYNTHORIUM_PICKAXE.get(),
                    ModItem.SYNTHORIUM_SHOVEL.get()
            );

        }
    }
}
