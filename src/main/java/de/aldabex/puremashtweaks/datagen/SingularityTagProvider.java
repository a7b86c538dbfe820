/*
 * Fills two item tags, c:puremash/singularity and c:singularities, during data generation. Every
 * item registered by the mod whose path contains "singularity" is added to both. The item
 * selection matches the eternal singularity recipe's filter, so the tags and the recipe cover the
 * same mod items.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SingularityTagProvider extends ItemTagsProvider {
    /**
     * Tag holding only this mod's singularities, under the shared "c" namespace.
     */
    public static final TagKey<Item> PUREMASH_SINGULARITY =
            ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "puremash/singularity"));

    /**
     * Broader shared tag that other mods' singularities may also join.
     */
    public static final TagKey<Item> ALL_SINGULARITIES =
            ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "singularities"));

    public SingularityTagProvider(@NotNull PackOutput output,
                                  @NotNull CompletableFuture<HolderLookup.Provider> lookupProvider,
                                  @NotNull CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                                  @Nullable ExistingFileHelper existingFileHelper) {
        // The mod id becomes the namespace of the tag files this provider writes.
        super(output, lookupProvider, blockTags, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // Both builders are fetched once, before the loop, so each matching item is added to both
        // tags in a single pass.
        var puremashTag = this.tag(PUREMASH_SINGULARITY);
        var allTag = this.tag(ALL_SINGULARITIES);

        // Tags every registered item whose path contains "singularity"
        ModItems.ITEMS.getEntries().stream()
                .filter(item -> item.getId().getPath().contains("singularity"))
                .forEach(item -> {
                    // item.get() resolves the deferred item, so addTags must run after
                    // registration has filled ModItems.ITEMS.
                    puremashTag.add(item.get());
                    allTag.add(item.get());
                });
    }

    @Override
    public @NotNull String getName() {
        return "PureMash Tweaks - Singularity Tags";
    }
}
