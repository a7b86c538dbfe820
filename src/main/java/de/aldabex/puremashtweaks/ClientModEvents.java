/*
 * Supplies client-side tint colors for singularity items and, as a side path, for the synthorium
 * gear. When the item-color registration event fires on the mod bus, the rainbow singularity gets
 * a time-driven hue. Every other listed singularity goes through one helper, which reads that
 * item's two fixed colors from the item itself. The helper also attaches the animated gear
 * handler, so that handler is registered only on calls whose item is a ColorSingularityItem.
 * Colors are recomputed on every tint query, which is what makes the time-based ones animate.
 */
package de.aldabex.puremashtweaks;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.ColorSingularityItem;
import de.aldabex.puremashtweaks.item.ModItems;

import java.awt.Color;

import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // rainbow singularity
        event.register((stack, tintIndex) -> {
            // Hue completes one cycle every 4000 ms; for example, when currentTimeMillis() % 4000
            // is 1000, hue is 0.25.
            float hue = ((System.currentTimeMillis() % 4000) / 4000f);
            // Both layers share the hue but differ in shade: tint 1 is lighter and less saturated
            // (0.8, 1.0), while every other layer uses full saturation at 0.6 brightness.
            return tintIndex == 1 ? Color.HSBtoRGB(hue, 0.8f, 1.0f) : Color.HSBtoRGB(hue, 1.0f, 0.6f);
        }, ModItems.RAINBOW_SINGULARITY.get());

        // Each call below does nothing unless the registered item is a ColorSingularityItem; an
        // item of any other class silently gets no tint handler.
        registerSingularityColor(event, ModItems.BRASS_SINGULARITY.get());
        registerSingularityColor(event, ModItems.DEORUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.COPYCAT_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NUGGET_OF_EXPERIENCE_SINGULARITY.get());

        registerSingularityColor(event, ModItems.QUANTUM_ALLOY_SINGULARITY.get());
        registerSingularityColor(event, ModItems.BEDROCK_INFUSED_OBSIDIAN_SINGULARITY.get());
        registerSingularityColor(event, ModItems.CERTUS_QUARTZ_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NETHERITE_DIAMOND_SINGULARITY.get());
        registerSingularityColor(event, ModItems.CARDBOARD_SINGULARITY.get());
        registerSingularityColor(event, ModItems.PRECISION_MECHANISM_SINGULARITY.get());

        registerSingularityColor(event, ModItems.INFERIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.PRUDENTIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.TERTIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.IMPERIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.SUPREMIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.INSANIUM_SINGULARITY.get());

        registerSingularityColor(event, ModItems.OVERWORLD_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NETHER_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItems.END_PREDICTION_SINGULARITY.get());
        registerSingularityColor(event, ModItems.TWILIGHT_PREDICTION_SINGULARITY.get());

        registerSingularityColor(event, ModItems.VIBRATION_SINGULARITY.get());
        registerSingularityColor(event, ModItems.CRYSTAL_MATRIX_SINGULARITY.get());
        registerSingularityColor(event, ModItems.SCULK_SINGULARITY.get());
        registerSingularityColor(event, ModItems.MAGMA_CREAM_SINGULARITY.get());

        registerSingularityColor(event, ModItems.DARK_MATTER_SINGULARITY.get());
        registerSingularityColor(event, ModItems.RED_MATTER_SINGULARITY.get());
        registerSingularityColor(event, ModItems.BEDROCK_SINGULARITY.get());

        registerSingularityColor(event, ModItems.NETHERITE_EMERALD_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NETHERITE_GOLD_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NETHERITE_IRON_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NEUTRONIUM_SINGULARITY.get());
        registerSingularityColor(event, ModItems.NETHER_STAR_SINGULARITY.get());
        registerSingularityColor(event, ModItems.BLAZE_CUBE_SINGULARITY.get());
        registerSingularityColor(event, ModItems.SYNTHORIUM_SINGULARITY.get());
    }

    // helper method for all singularity items
    private static void registerSingularityColor(RegisterColorHandlersEvent.Item event, Item item) {
        // The pattern match both checks and casts, so the lambdas below can call the color getters
        // directly.
        if (item instanceof ColorSingularityItem singularity) {
            event.register((stack, tintIndex) -> {
                // Layers 0 and 1 take the item's own colors; any higher layer gets 0xFFFFFF, plain
                // white, so it shows untinted.
                return tintIndex == 0 ? singularity.getColor0() : (tintIndex == 1 ? singularity.getColor1() : 0xFFFFFF);
            }, item);


            // This gear handler is registered from inside the type check, so it runs only on calls
            // where the passed singularity is a ColorSingularityItem, even though the gear items
            // themselves are unrelated to that singularity.
            event.register((stack, tintIndex) -> {
                // Only stacks the anvil marked RAINBOW_INFUSED animate. Layer 0 stays untinted even
                // on those stacks.
                if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {

                    if (tintIndex > 0) {
                        // Same 4000 ms hue cycle as the rainbow singularity, using its lighter
                        // 0.8-saturation shade.
                        float hue = ((System.currentTimeMillis() % 4000) / 4000f);
                        return Color.HSBtoRGB(hue, 0.8f, 1.0f);
                    }
                }
                // -1 sets every ARGB bit, meaning opaque white, which leaves the texture's own
                // colors unchanged for unmarked stacks and for layer 0.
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
    }
}
