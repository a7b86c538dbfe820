/*
 * Generates the mod's item tag files during data generation. The constructor passes the block tag
 * lookup through to ItemTagsProvider. addTags fills ENCHANTABLE_OVERLOADED with the ten synthorium
 * armor and tool items, taken from their registry holders when the provider runs.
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

/**
 * The mod's own item tags. The singularity tags are written by SingularityTagProvider.
 */
public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * Items the Overloaded enchantment can go on (ModEnchantmentProvider): the synthorium gear that
     * ArmorEvents and BedrockBreakerEvent check for it.
     */
    public static final TagKey<Item> ENCHANTABLE_OVERLOADED =
            ItemTags.create(ResourceLocation.fromNamespaceAndPath("puremashtweaks", "enchantable/overloaded"));

    /**
     * The superclass requires blockTags, even though addTags copies no block tag into an item tag.
     */
    public ModItemTagProvider(@NotNull PackOutput output,
                              @NotNull CompletableFuture<HolderLookup.Provider> lookupProvider,
                              @NotNull CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                              @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // Each item is added through get(), so every entry must already be registered when data
        // generation runs. A new synthorium piece is not in the tag until it is listed here.
        this.tag(ENCHANTABLE_OVERLOADED)
                .add(ModItems.SYNTHORIUM_HELMET.get())
                .add(ModItems.SYNTHORIUM_CHESTPLATE.get())
                .add(ModItems.SYNTHORIUM_LEGGINGS.get())
                .add(ModItems.SYNTHORIUM_BOOTS.get())
                .add(ModItems.SYNTHORIUM_SWORD.get())
                .add(ModItems.SYNTHORIUM_PICKAXE.get())
                .add(ModItems.SYNTHORIUM_AXE.get())
                .add(ModItems.SYNTHORIUM_SHOVEL.get())
                .add(ModItems.SYNTHORIUM_HOE.get())
                .add(ModItems.SYNTHORIUM_MULTI_TOOL.get());
    }
}
