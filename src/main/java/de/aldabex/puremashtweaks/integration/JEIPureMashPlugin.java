/*
 * Hooks the mod into JEI through an annotated plugin that JEI finds and calls back. It adds a
 * translated info page to the Synthorium Debris item. It also registers a recipe transfer handler
 * so JEI can move recipe ingredients into the synthesis table.
 */
package de.aldabex.puremashtweaks.integration;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.init.compat.jei.transfer.SynthesisTableCraftingTransferInfo;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JEIPureMashPlugin implements IModPlugin {

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // JEI uses this id to tell plugins apart, so it has to stay unique and stable.
        return ResourceLocation.fromNamespaceAndPath("puremashtweaks", "jei_plugin");
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        // The info text is a translation key, so the wording comes from the language files and not
        // from code.
        registration.addIngredientInfo(
                List.of(new ItemStack(ModBlocks.SYNTHORIUM_DEBRIS.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.puremashtweaks.synthorium_debris")
        );
    }

    @Override
    public void registerRecipeTransferHandlers(@NotNull IRecipeTransferRegistration registration) {
        // All the slot mapping and menu details sit in SynthesisTableCraftingTransferInfo; this
        // only hands it to JEI.
        registration.addRecipeTransferHandler(new SynthesisTableCraftingTransferInfo());
    }
}
