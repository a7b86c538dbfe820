/*
 * Generates the mod's advancement JSON during data generation. The constructor builds NeoForge's
 * AdvancementProvider with one generator, and the provider later calls generate with a registry
 * lookup and a saver. Each Advancement.Builder.save hands the finished holder to that saver and
 * also returns it, and the returned holder becomes the parent of a later entry. So call order
 * matters: a parent must be saved before any child can name it. The result is one chain that runs
 * from a crafting-table root through the Moldelonian items to the core block, a side branch for
 * the Moldelonian block, and a hidden branch off the root.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemEnchantmentsPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemSubPredicates;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Adds no state or logic of its own; the superclass handles output paths and the registry future,
 * and this class only chooses which generators run. Every id below is built from the
 * puremashtweaks namespace plus a path and turned into a string, so main/moldelonian_ingot is
 * saved as puremashtweaks:main/moldelonian_ingot.
 */
public class ModAdvancementProvider extends AdvancementProvider {

    /**
     * output decides where the files are written. registries is the future lookup that is later
     * handed to generate, where the hidden entry needs it to resolve the enchantment.
     * existingFileHelper is passed on to the generator.
     */
    public ModAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        // List.of gives a fixed list with a single generator. A further tree would be added as
        // another element of this list, and all generators feed the same saver, so their
        // advancement ids must stay distinct.
        super(output, registries, existingFileHelper, List.of(new ModAdvancementGenerator()));
    }

    /**
     * Holds the whole tree in one stateless method. Each entry has the same shape: an item icon,
     * title and description translation keys under advancements.puremashtweaks, an optional
     * background, a frame type, and then three flags. In DisplayInfo's order these flags are show
     * toast, announce to chat and hidden. Only the root sets a background, the polished andesite
     * texture from the vanilla namespace, because the tab background is taken from the root. Only
     * the last entry sets hidden to true. Both the block and the template entries use ingot as
     * their parent, so the tree branches there.
     */
    public static class ModAdvancementGenerator implements AdvancementGenerator {
        /**
         * Every criterion is an inventory-change check, and no requirements are set, so the
         * builder requires all criteria of an entry. The full-armor entry therefore needs all four
         * pieces, and each criterion is granted when its piece enters the inventory. has_any_gear
         * instead uses one item predicate that lists six items and matches any one of them. The
         * hidden entry matches stored enchantments, the kind an enchanted book carries, with
         * Overloaded at level 1 or more. lookupOrThrow and getOrThrow throw if the enchantment
         * registry or OVERLOADED_KEY is absent from the lookup, which aborts generation.
         */
        @Override
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {

            // --- ROOT ---
            AdvancementHolder root = Advancement.Builder.advancement()
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.PUREMASH_CORE.get()),
                            Component.translatable("advancements.puremashtweaks.root.title"),
                            Component.translatable("advancements.puremashtweaks.root.description"),
                            Optional.of(ResourceLocation.withDefaultNamespace("textures/block/polished_andesite.png")),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_crafting_table", InventoryChangeTrigger.TriggerInstance.hasItems(Blocks.CRAFTING_TABLE))
                    .save(saver, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/root").toString());

            // --- RAW MOLDELONIAN ---
            AdvancementHolder rawMoldelonian = Advancement.Builder.advancement()
                    .parent(root)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.RAW_MOLDELONIAN.get()),
                            Component.translatable("advancements.puremashtweaks.get_raw_moldelonian.title"),
                            Component.translatable("advancements.puremashtweaks.get_raw_moldelonian.description"),
                            Optional.empty(),
                            AdvancementType.GOAL,
                            true, true, false
                    ))
                    .addCriterion("has_raw_moldelonian", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.RAW_MOLDELONIAN.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/raw_moldelonian").toString());

            // --- PELLET ---
            AdvancementHolder pellet = Advancement.Builder.advancement()
                    .parent(rawMoldelonian)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.ENRICHED_MOLDELONIAN_PELLET.get()),
                            Component.translatable("advancements.puremashtweaks.get_enriched_moldelonian_pellet.title"),
                            Component.translatable("advancements.puremashtweaks.get_enriched_moldelonian_pellet.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_enriched_moldelonian_pellet", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ENRICHED_MOLDELONIAN_PELLET.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/enriched_moldelonian_pellet").toString());

            // --- INGOT ---
            AdvancementHolder ingot = Advancement.Builder.advancement()
                    .parent(pellet)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.MOLDELONIAN_INGOT.get()),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_ingot.title"),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_ingot.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_ingot", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_INGOT.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/moldelonian_ingot").toString());

            // --- BLOCK ---
            Advancement.Builder.advancement()
                    .parent(ingot)
                    .display(new DisplayInfo(
                            new ItemStack(ModBlocks.MOLDELONIAN_BLOCK.get()),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_block.title"),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_block.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_block", InventoryChangeTrigger.TriggerInstance.hasItems(ModBlocks.MOLDELONIAN_BLOCK.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/moldelonian_block").toString());

            // --- SMITHING TEMPLATE ---
            AdvancementHolder template = Advancement.Builder.advancement()
                    .parent(ingot)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.MOLDELONIAN_SMITHING_TEMPLATE.get()),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_forge_mold.title"),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_forge_mold.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_template", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_SMITHING_TEMPLATE.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/moldelonian_template").toString());

            // --- UPGRADE TOOL & ARMOR ---
            AdvancementHolder upgrade = Advancement.Builder.advancement()
                    .parent(template)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.MOLDELONIAN_PICKAXE.get()),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_smithing_upgrade.title"),
                            Component.translatable("advancements.puremashtweaks.get_moldelonian_smithing_upgrade.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, false
                    ))
                    .addCriterion("has_any_gear", InventoryChangeTrigger.TriggerInstance.hasItems(
                            ItemPredicate.Builder.item().of(
                                    ModItems.MOLDELONIAN_PICKAXE.get(),
                                    ModItems.MOLDELONIAN_PAXEL.get(),
                                    ModItems.MOLDELONIAN_HELMET.get(),
                                    ModItems.MOLDELONIAN_CHESTPLATE.get(),
                                    ModItems.MOLDELONIAN_LEGGINGS.get(),
                                    ModItems.MOLDELONIAN_BOOTS.get()
                            ).build()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/moldelonian_upgrade").toString());

            // --- CHALLENGE: FULL ARMOR ---
            AdvancementHolder fullSuit = Advancement.Builder.advancement()
                    .parent(upgrade)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.MOLDELONIAN_CHESTPLATE.get()),
                            Component.translatable("advancements.puremashtweaks.get_full_moldelonian_armor.title"),
                            Component.translatable("advancements.puremashtweaks.get_full_moldelonian_armor.description"),
                            Optional.empty(),
                            AdvancementType.CHALLENGE,
                            true, true, false
                    ))
                    .addCriterion("has_helmet", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_HELMET.get()))
                    .addCriterion("has_chestplate", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_CHESTPLATE.get()))
                    .addCriterion("has_leggings", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_LEGGINGS.get()))
                    .addCriterion("has_boots", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MOLDELONIAN_BOOTS.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/cover_me_with_all").toString());

            // --- CHALLENGE: RAINBOW SINGULARITY ---
            AdvancementHolder multicolor = Advancement.Builder.advancement()
                    .parent(fullSuit)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.RAINBOW_SINGULARITY.get()),
                            Component.translatable("advancements.puremashtweaks.multicolor.title"),
                            Component.translatable("advancements.puremashtweaks.multicolor.description"),
                            Optional.empty(),
                            AdvancementType.CHALLENGE,
                            true, true, false
                    ))
                    .addCriterion("has_rainbow_singularity", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.RAINBOW_SINGULARITY.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/multicolor").toString());

            // --- CHALLENGE: PUREMASH CORE ---
            AdvancementHolder getCore = Advancement.Builder.advancement()
                    .parent(multicolor)
                    .display(new DisplayInfo(
                            new ItemStack(ModItems.PUREMASH_CORE.get()),
                            Component.translatable("advancements.puremashtweaks.get_core.title"),
                            Component.translatable("advancements.puremashtweaks.get_core.description"),
                            Optional.empty(),
                            AdvancementType.CHALLENGE,
                            true, true, false
                    ))
                    .addCriterion("has_core", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.PUREMASH_CORE.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/get_core").toString());

            // --- CHALLENGE: PUREMASH CORE BLOCK ---
            Advancement.Builder.advancement()
                    .parent(getCore)
                    .display(new DisplayInfo(
                            new ItemStack(ModBlocks.PUREMASH_CORE_BLOCK.get()),
                            Component.translatable("advancements.puremashtweaks.get_core_block.title"),
                            Component.translatable("advancements.puremashtweaks.get_core_block.description"),
                            Optional.empty(),
                            AdvancementType.CHALLENGE,
                            true, true, false
                    ))
                    .addCriterion("has_core_block", InventoryChangeTrigger.TriggerInstance.hasItems(ModBlocks.PUREMASH_CORE_BLOCK.get()))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/get_core_block").toString());

            // --- HIDDEN: Overloaded ---
            Advancement.Builder.advancement()
                    .parent(root)
                    .display(new DisplayInfo(
                            new ItemStack(Items.ENCHANTED_BOOK),
                            Component.translatable("advancements.puremashtweaks.find_overloaded.title"),
                            Component.translatable("advancements.puremashtweaks.find_overloaded.description"),
                            Optional.empty(),
                            AdvancementType.TASK,
                            true, true, true
                    ))
                    .addCriterion("has_overloaded", InventoryChangeTrigger.TriggerInstance.hasItems(
                            ItemPredicate.Builder.item().withSubPredicate(
                                            ItemSubPredicates.STORED_ENCHANTMENTS,
                                            ItemEnchantmentsPredicate.storedEnchantments(List.of(
                                                    new EnchantmentPredicate(
                                                            registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ModEnchantments.OVERLOADED_KEY),
                                                            MinMaxBounds.Ints.atLeast(1)
                                                    )
                                            ))
                                    ).build()
                    ))
                    .save(saver,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "main/find_overloaded").toString());
        }
    }
}
