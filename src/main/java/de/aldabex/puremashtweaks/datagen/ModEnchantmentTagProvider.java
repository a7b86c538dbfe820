/*
 * Adds the overloaded enchantment to three vanilla enchantment tags, so it can come from
 * enchanting tables, appear in randomly enchanted loot and be traded by villagers.
 */
package de.aldabex.puremashtweaks.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.tags.EnchantmentTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModEnchantmentTagProvider extends EnchantmentTagsProvider
{
    public ModEnchantmentTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(output, lookupProvider, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider)
    {
        // Each tag(...) call appends to the existing vanilla tag rather than replacing it, because
        // the builder's replace flag is left unset.
        this.tag(EnchantmentTags.IN_ENCHANTING_TABLE)
                .add(ModEnchantments.OVERLOADED_KEY);

        this.tag(EnchantmentTags.ON_RANDOM_LOOT)
                .add(ModEnchantments.OVERLOADED_KEY);

        this.tag(EnchantmentTags.TRADEABLE)
                .add(ModEnchantments.OVERLOADED_KEY);
    }
}
