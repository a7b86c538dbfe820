/*
 * Registers one creative-mode tab for the mod that lists every mod item whose registry path
 * contains "singularity" and whose icon changes over time. The tab is built through a deferred
 * register, so the builder lambda runs only when the registry fires. The icon override reads the
 * fixed ICON_CYCLE list on each call and uses wall-clock time to pick an entry.
 */
package de.aldabex.puremashtweaks.init;

import de.aldabex.puremashtweaks.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

public class ModCreativeTabs {

    /**
     * Holds the tab registration under the "puremashtweaks" namespace; NeoForge creates the tab
     * only once this register is attached to an event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "puremashtweaks");

    // Liste der Items, die im Tab-Icon rotieren sollen
    private static final List<Supplier<? extends Item>> ICON_CYCLE = List.of(
            ModItems.RAINBOW_SINGULARITY,
            ModItems.BRASS_SINGULARITY,
            ModItems.DEORUM_SINGULARITY,
            ModItems.QUANTUM_ALLOY_SINGULARITY,
            ModItems.NUGGET_OF_EXPERIENCE_SINGULARITY,
            ModItems.COPYCAT_SINGULARITY,
            ModItems.BEDROCK_SINGULARITY,
            ModItems.BEDROCK_INFUSED_OBSIDIAN_SINGULARITY,
            ModItems.CERTUS_QUARTZ_SINGULARITY,
            ModItems.INFERIUM_SINGULARITY,
            ModItems.IMPERIUM_SINGULARITY,
            ModItems.END_PREDICTION_SINGULARITY,
            ModItems.NETHER_STAR_SINGULARITY,
            ModItems.OVERWORLD_PREDICTION_SINGULARITY,
            ModItems.CARDBOARD_SINGULARITY,
            ModItems.DARK_MATTER_SINGULARITY,
            ModItems.TWILIGHT_PREDICTION_SINGULARITY,
            ModItems.MAGMA_CREAM_SINGULARITY,
            ModItems.NETHERITE_DIAMOND_SINGULARITY,
            ModItems.SUPREMIUM_SINGULARITY,
            ModItems.NEUTRONIUM_SINGULARITY,
            ModItems.NETHERITE_EMERALD_SINGULARITY,
            ModItems.QUANTUM_ALLOY_SINGULARITY,
            ModItems.PRECISION_MECHANISM_SINGULARITY,
            ModItems.SCULK_SINGULARITY,
            ModItems.NETHERITE_IRON_SINGULARITY,
            ModItems.PRUDENTIUM_SINGULARITY,
            ModItems.INSANIUM_SINGULARITY
    );

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PUREMASH_SINGULARITY_TAB =
            CREATIVE_TABS.register("singularity_tab", () -> new PureMashCyclingTab(
                    CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.puremashtweaks.singularities"))
                            .displayItems((params, output) -> {
                                // Matches on a substring of the id path, so any item whose path
                                // contains "singularity" anywhere is included, in the order the
                                // item register returns its entries.
                                ModItems.ITEMS.getEntries().stream()
                                        .filter(item -> item.getId().getPath().contains("singularity"))
                                        .forEach(item -> output.accept(item.get()));
                            })
            ));

    private static class PureMashCyclingTab extends CreativeModeTab {

        public PureMashCyclingTab(Builder builder) {
            super(builder);
        }

        @Override
        public @NotNull ItemStack getIconItem() {
            // Guards the modulo below, which would throw ArithmeticException for a size of zero.
            if (ICON_CYCLE.isEmpty()) {
                return ItemStack.EMPTY;
            }
            // Moves to the next entry every 1200 ms and wraps around. With the list's 28 entries,
            // 6000 ms gives 5 % 28 = 5, the sixth supplier. The cast happens after the modulo, so
            // the value always fits in an int.
            int index = (int) ((System.currentTimeMillis() / 1200) % ICON_CYCLE.size());
            // The supplier is resolved on every call, so its item must already be registered when
            // the icon is drawn.
            return new ItemStack(ICON_CYCLE.get(index).get());
        }
    }
}
