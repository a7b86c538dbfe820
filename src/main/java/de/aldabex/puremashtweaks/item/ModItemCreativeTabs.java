/*
 * Registers the mod's two creative tabs through one deferred register, which creates them only
 * after register() has been called with the mod event bus. The main tab lists a fixed run of
 * blocks, items and gear, followed by enchanted books and a music disc when the overloaded
 * enchantment resolves. The singularity tab scans every item in ModItems.ITEMS whose path contains
 * "singularity". It keeps those whose ingredient's mod is loaded, and JSON-defined ones only if
 * their data asks for the tab. isIngredientModLoaded is shared by that filter and by the cycling
 * icon, which depends on CUSTOM_SINGULARITY_ITEMS and CUSTOM_SINGULARITIES holding matching
 * entries at the same index.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.PureMashTweaks;
import de.aldabex.puremashtweaks.api.CustomSingularityManager;
import de.aldabex.puremashtweaks.block.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

public class ModItemCreativeTabs {
    /**
     * Both tab holders below stay unresolved until this register is attached to the event bus, so
     * calling get() on them earlier fails.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "puremashtweaks");
    
    /**
     * Must run during mod construction on the mod event bus, before registry events fire, or
     * neither tab is created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * withTabsAfter here and withTabsBefore on the singularity tab name each other, so both tabs
     * agree on their order in the creative menu.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PUREMASH_TAB = CREATIVE_MODE_TABS.register(
            "puremash_tweaks_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.puremashtweaks.puremash_tab"))
                    .withTabsAfter(ResourceLocation.fromNamespaceAndPath("puremashtweaks", "puremash_singularity_tab"))
                    .icon(() -> new ItemStack(ModItems.PUREMASH_CORE.get()))
                    .displayItems((parameters, output) -> {
                        // Items show up in the tab in the same order as these accept calls, so
                        // reordering the calls reorders the tab.
                        output.accept(ModItems.SYNTHESIS_TABLE_ITEM.get());
                        output.accept(ModItems.MEMORY_CARD.get());
                        
                        // Puremash Core
                        output.accept(ModBlocks.PUREMASH_CORE_BLOCK.get());
                        output.accept(ModItems.PUREMASH_CORE.get());
                        // Moldelonian
                        output.accept(ModItems.MOLDELONIAN_CORE.get());
                        output.accept(ModItems.MOLDELONIAN_INGOT.get());
                        output.accept(ModBlocks.MOLDELONIAN_BLOCK.get());
                        output.accept(ModItems.MOLDELONIAN_NUGGET.get());
                        
                        // Synthorium
                        output.accept(ModBlocks.SYNTHORIUM_DEBRIS.get());
                        output.accept(ModItems.SYNTHORIUM_SCRAP.get());
                        output.accept(ModItems.SYNTHORIUM_INGOT.get());
                        output.accept(ModBlocks.SYNTHORIUM_BLOCK.get());
                        output.accept(ModItems.SYNTHORIUM_NUGGET.get());
                        output.accept(ModItems.SYNTHORIUM_ROD.get());
                        // The dust entry is checked for null before get() and skipped when the
                        // field is null, so the tab can still be built without it.
                        if (ModItems.SYNTHORIUM_DUST != null) {
                            output.accept(ModItems.SYNTHORIUM_DUST.get());
                        }
                        
                        // Synthorium Tools & Armor
                        output.accept(ModItems.SYNTHORIUM_HELMET.get());
                        output.accept(ModItems.SYNTHORIUM_CHESTPLATE.get());
                        output.accept(ModItems.SYNTHORIUM_LEGGINGS.get());
                        output.accept(ModItems.SYNTHORIUM_BOOTS.get());
                        output.accept(ModItems.SYNTHORIUM_SWORD.get());
                        output.accept(ModItems.SYNTHORIUM_AXE.get());
                        output.accept(ModItems.SYNTHORIUM_PICKAXE.get());
                        output.accept(ModItems.SYNTHORIUM_SHOVEL.get());
                        output.accept(ModItems.SYNTHORIUM_HOE.get());
                        output.accept(ModItems.SYNTHORIUM_MULTI_TOOL.get());
                        
                        // Enchantments are data-driven, so they are read from the holder lookup
                        // passed with the display parameters; lookupOrThrow throws if that lookup
                        // has no enchantment registry.
                        HolderLookup.RegistryLookup<Enchantment> enchantments = parameters.holders().lookupOrThrow(Registries.ENCHANTMENT);
                        // The result is empty when no enchantment is registered under the
                        // OVERLOADED key, and then nothing in the block below is added.
                        Optional<Holder.Reference<Enchantment>> overloaded = enchantments.get(PureMashTweaks.OVERLOADED);
                        
                        // The music disc is accepted inside this block as well, so it appears only
                        // when the enchantment resolves.
                        overloaded.ifPresent(overloadedHolder -> {
                            ItemStack book1 = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(overloadedHolder, 1));
                            ItemStack book2 = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(overloadedHolder, 2));
                            ItemStack book3 = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(overloadedHolder, 3));
                            
                            // Each book is accepted only if its stack count is exactly 1, so an
                            // empty stack (count 0) is never put in the tab.
                            if (book1.getCount() == 1) {
                                output.accept(book1);
                            }
                            if (book2.getCount() == 1) {
                                output.accept(book2);
                            }
                            if (book3.getCount() == 1) {
                                output.accept(book3);
                            }
                            output.accept(ModItems.MUSIC_DISC_BEYOND_THE_FINAL_STAGE.get());
                        });
                        
                    }).build()
    );

    /**
     * Left blank here and assigned in the static block below, which runs after ICON_CYCLE has been
     * built because static initializers run in textual order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PUREMASH_SINGULARITY_TAB;

    /**
     * The list order is the order the icon cycles in; getIconItem filters it again on every call,
     * so entries whose ingredient mod is absent are skipped without changing this list.
     */
    private static final List<Supplier<? extends Item>> ICON_CYCLE = new ArrayList<>(List.of(
            ModItems.RAINBOW_SINGULARITY,
            ModItems.BRASS_SINGULARITY,
            ModItems.DEORUM_SINGULARITY,
            ModItems.QUANTUM_ALLOY_SINGULARITY,
            ModItems.BEDROCK_INFUSED_OBSIDIAN_SINGULARITY,
            ModItems.NUGGET_OF_EXPERIENCE_SINGULARITY,
            ModItems.COPYCAT_SINGULARITY,
            ModItems.CERTUS_QUARTZ_SINGULARITY,
            ModItems.BLAZE_CUBE_SINGULARITY,
            ModItems.INFERIUM_SINGULARITY,
            ModItems.PRUDENTIUM_SINGULARITY,
            ModItems.TERTIUM_SINGULARITY,
            ModItems.IMPERIUM_SINGULARITY,
            ModItems.SUPREMIUM_SINGULARITY,
            ModItems.INSANIUM_SINGULARITY,
            ModItems.OVERWORLD_PREDICTION_SINGULARITY,
            ModItems.NETHER_PREDICTION_SINGULARITY,
            ModItems.END_PREDICTION_SINGULARITY,
            ModItems.TWILIGHT_PREDICTION_SINGULARITY,
            ModItems.CARDBOARD_SINGULARITY,
            ModItems.PRECISION_MECHANISM_SINGULARITY,
            ModItems.VIBRATION_SINGULARITY,
            ModItems.CRYSTAL_MATRIX_SINGULARITY,
            ModItems.SYNTHORIUM_SINGULARITY,
            ModItems.SCULK_SINGULARITY,
            ModItems.MAGMA_CREAM_SINGULARITY,
            ModItems.DARK_MATTER_SINGULARITY,
            ModItems.RED_MATTER_SINGULARITY,
            ModItems.BEDROCK_SINGULARITY,
            ModItems.NETHERITE_IRON_SINGULARITY,
            ModItems.NETHERITE_GOLD_SINGULARITY,
            ModItems.NETHERITE_EMERALD_SINGULARITY,
            ModItems.NETHERITE_DIAMOND_SINGULARITY,
            ModItems.NEUTRONIUM_SINGULARITY,
            ModItems.NETHER_STAR_SINGULARITY
    ));

    static {
        // Built as a PureMashCyclingTab instead of through build(), so that its overridden
        // getIconItem gives the rotating icon.
        PUREMASH_SINGULARITY_TAB = CREATIVE_MODE_TABS.register(
                "puremash_singularity_tab",
                () -> new PureMashCyclingTab(CreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.puremash.singularity"))
                        .withTabsBefore(ResourceLocation.fromNamespaceAndPath("puremashtweaks", "puremash_tweaks_tab"))
                        .displayItems((parameters, output) -> {
                        // Get all singularity items from the registry
                        ModItems.ITEMS.getEntries().stream()
                                .filter(item -> item.getId().getPath().contains("singularity") && !item.getId().getPath().equals("singularity"))
                                .forEach(item -> {
                                    // The filter above lets through a path such as
                                    // "iron_singularity" but not the bare "singularity" item, and
                                    // each match is resolved here before the checks.
                                    Item singularityItem = item.get();
                                    
                                    // 1. Check if required mod is loaded
                                    if (isIngredientModLoaded(singularityItem)) {
                                        // 2. Check if JSON enabled it for creative tab (custom items only)
                                        int customIndex = ModItems.CUSTOM_SINGULARITY_ITEMS.indexOf(item);
                                        // indexOf gives -1 for built-in singularities; for custom
                                        // ones the same index is used in CUSTOM_SINGULARITIES, so
                                        // the two lists must stay aligned entry for entry.
                                        if (customIndex != -1) {
                                            CustomSingularityManager.CustomSingularityData data = CustomSingularityManager.CUSTOM_SINGULARITIES.get(customIndex);
                                            // This return leaves only the lambda for the current
                                            // item, so the scan goes on with the next one.
                                            if (!data.addToTab()) return;
                                        }
                                        
                                        output.accept(singularityItem);
                                    }
                                });
                        }))
        );
    }

    /**
     * Returns false when no ingredient can be found. Returns true when the ingredient's namespace
     * is minecraft, c, or a loaded mod, and also when its item has no registry name. For custom
     * singularities, the namespace of the JSON ingredient string takes precedence in the end.
     */
    private static boolean isIngredientModLoaded(Item singularityItem) {
        Item ingredient = null;
        
        // 1. Check if it's a SingularityItem instance
        if (singularityItem instanceof SingularityItem sing) {
            // SingularityItem carries its own ingredient supplier; any other item has to be looked
            // up in SingularityIngredientRegistry.
            ingredient = sing.getIngredient();
        } 
        // 2. If not, check the ingredient registry (for json/tag items)
        else {
            ingredient = SingularityIngredientRegistry.getIngredient(singularityItem);
        }
        
        // AIR counts as having no ingredient, so such a singularity is hidden from the tab and
        // left out of the icon cycle.
        if (ingredient == null || ingredient == Items.AIR) {
            return false;
        } else {
            // For an ingredient registered as "examplemod:widget", the namespace is "examplemod",
            // so the singularity is shown only if a mod with that id is loaded.
            ResourceLocation registryName = BuiltInRegistries.ITEM.getKey(ingredient);
            if (registryName != null) {
                String namespace = registryName.getNamespace();
                // Always allow the 'minecraft' and 'c' namespaces
                if (!namespace.equals("minecraft") && !namespace.equals("c")) {
                     if (!ModList.get().isLoaded(namespace)) {
                         return false;
                     }
                }
            }
        }

        // 3. Check Custom Item Registry Ingredient (from JSON)
        int customIndex = -1;
        // This scans by the resolved item, unlike the tab filter, which uses indexOf on the
        // holders, and stops at the first entry that matches.
        for (int i = 0; i < ModItems.CUSTOM_SINGULARITY_ITEMS.size(); i++) {
            if (ModItems.CUSTOM_SINGULARITY_ITEMS.get(i).get() == singularityItem) {
                customIndex = i;
                break;
            }
        }

        if (customIndex != -1) {
            CustomSingularityManager.CustomSingularityData data = CustomSingularityManager.CUSTOM_SINGULARITIES.get(customIndex);
            String ingredientStr = data.ingredient();
            
            // A string such as "foo:bar" yields "foo", and that mod's load state becomes the whole
            // result, even though the registry check above has already passed. A string with no
            // colon falls through to true.
            if (ingredientStr != null && ingredientStr.contains(":")) {
                String namespace = ingredientStr.split(":")[0];
                if (!namespace.equals("minecraft") && !namespace.equals("c")) {
                    return ModList.get().isLoaded(namespace);
                }
            }
        }

        // Reached when every check passed or none applied, such as a built-in singularity whose
        // ingredient is a vanilla item.
        return true;
    }

    /**
     * Identical to a normal tab apart from its icon, which is computed again on each getIconItem
     * call instead of being a fixed stack.
     */
    static class PureMashCyclingTab extends CreativeModeTab {
        public PureMashCyclingTab(Builder builder) {
            super(builder);
        }

        @Override
        public @NotNull ItemStack getIconItem() {
            // An empty cycle, or one whose entries have all been filtered out below, gives an
            // empty icon stack.
            if (ICON_CYCLE.isEmpty()) return ItemStack.EMPTY;
            
            // Only cycle through singularities whose ingredient mods are loaded
            List<Supplier<? extends Item>> activeCycle = ICON_CYCLE.stream()
                    .filter(supplier -> isIngredientModLoaded(supplier.get()))
                    .toList();

            if (activeCycle.isEmpty()) return ItemStack.EMPTY;

            // Cycle every 1.2 seconds
            int index = (int) ((System.currentTimeMillis() / 1200L) % activeCycle.size());
            return new ItemStack(activeCycle.get(index).get());
        }
    }
}
