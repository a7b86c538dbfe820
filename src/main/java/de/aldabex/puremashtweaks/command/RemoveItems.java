/*
 * Hides two items that belong to other mods from the creative inventory. NeoForge calls
 * onBuildCreativeTabs while the creative tabs are built, and each item is removed from both the
 * parent tab and the search tab. Items are looked up by registry id, so if a mod is not installed,
 * getOptional is empty and that removal is skipped without error.
 */
package de.aldabex.puremashtweaks.command;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.jetbrains.annotations.NotNull;

/**
 * The MOD bus is needed because BuildCreativeModeTabContentsEvent is fired on the mod event bus,
 * not the game bus.
 */
@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD)
public class RemoveItems {
    @SubscribeEvent
    public static void onBuildCreativeTabs(@NotNull BuildCreativeModeTabContentsEvent event) {
        // The same visibility, parent and search tabs, is used for both removals.
        CreativeModeTab.TabVisibility visibility = CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;

        // Each id is made of a mod namespace and an item path, and each must match the item's
        // registered name exactly for the lookup to find it.
        ResourceLocation planariumId = ResourceLocation.fromNamespaceAndPath("ars_nouveau", "planarium_projector");
        ResourceLocation colorableDriveId = ResourceLocation.fromNamespaceAndPath("expandedae", "colorable_drive");

        // - 1. Remove planarium projector
        BuiltInRegistries.ITEM.getOptional(planariumId).ifPresent(item ->
                event.remove(new ItemStack(item), visibility)
        );

        // - 2. Remove colorable drive
        BuiltInRegistries.ITEM.getOptional(colorableDriveId).ifPresent(item ->
                event.remove(new ItemStack(item), visibility)
        );
    }
}
