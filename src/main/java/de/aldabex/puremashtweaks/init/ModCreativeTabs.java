package de.aldabex.puremashtweaks.init;

import de.aldabex.puremashtweaks.item.ModItem;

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

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "puremashtweaks");

    // Liste der Items, die im Tab-Icon rotieren sollen
    private static final List<Supplier<? extends Item>> ICON_CYCLE = List.of(
            ModItem.RAINBOW_SINGULARITY,
            ModItem.BRASS_SINGULARITY,
            ModItem.DEORUM_SINGULARITY,
            ModItem.QUANTUM_ALLOY_SINGULARITY,
            ModItem.NUGGET_OF_EXPERIENCE_SINGULARITY,
            ModItem.COPYCAT_SINGULARITY,
            ModItem.BEDROCK_SINGULARITY,
            ModItem.BEDROCK_INFUSED_OBSIDIAN_SINGULARITY,
            ModItem.CERTUS_QUARTZ_SINGULARITY,
            ModItem.INFERIUM_SINGULARITY,
            ModItem.IMPERIUM_SINGULARITY,
            ModItem.END_PREDICTION_SINGULARITY,
            ModItem.NETHER_STAR_SINGULARITY,
            ModItem.OVERWORLD_PREDICTION_SINGULARITY,
            ModItem.CARDBOARD_SINGULARITY,
            ModItem.DARK_MATTER_SINGULARITY,
            ModItem.TWILIGHT_PREDICTION_SINGULARITY,
            ModItem.MAGMA_CREAM_SINGULARITY,
            ModItem.NETHERITE_DIAMOND_SINGULARITY,
            ModItem.SUPREMIUM_SINGULARITY,
            ModItem.NEUTRONIUM_SINGULARITY,
            ModItem.NETHERITE_EMERALD_SINGULARITY,
            ModItem.QUANTUM_ALLOY_SINGULARITY,
            ModItem.PRECISION_MECHANISM_SINGULARITY,
            ModItem.SCULK_SINGULARITY,
            ModItem.NETHERITE_IRON_SINGULARITY,
            ModItem.PRUDENTIUM_SINGULARITY,
            ModItem.INSANIUM_SINGULARITY
    );

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PUREMASH_SINGULARITY_TAB =
            CREATIVE_TABS.register("singularity_tab", () -> new PureMashCyclingTab(
                    CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.puremashtweaks.singularities"))
                            .displayItems((params, output) -> {
                                // Any registered item whose path contains "singularity" appears,
                                // in entry order, whether or not it is in ICON_CYCLE.
                                ModItem.ITEMS.getEntries().stream()
                                        .filter(item -> item.getId().getPath().contains("singularity"))
                                        .forEach(item -> output.accept(item.get()));
                            })
            ));

    /**
     * This overrides the icon getter so the icon is recomputed on each call instead of staying
     * fixed.
     */
    private static class PureMashCyclingTab extends CreativeModeTab {

        public PureMashCyclingTab(Builder builder) {
            super(builder);
        }

        @Override
        public @NotNull ItemStack getIconItem() {
            // Without this guard, the modulo below would divide by zero on an empty list.
            if (ICON_CYCLE.isEmpty()) {
                return ItemStack.EMPTY;
            }
            // The icon changes every 1200 ms of wall-clock time and wraps around the list. For
            // example, at 3,600 ms with 28 entries, 3600 / 1200 = 3, and 3 % 28 = 3, so the fourth
            // entry is shown.
            int index = (int) ((System.currentTimeMillis() / 1200) % ICON_CYCLE.size());
            // The supplier is resolved only here, after registration, and a fresh stack is built
            // on every call.
            return new ItemStack(ICON_CYCLE.get(index).get());
        }
    }
}
