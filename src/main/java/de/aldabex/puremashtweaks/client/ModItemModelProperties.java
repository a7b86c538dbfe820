/*
 * Gives the enchanted book item model a "puremashtweaks:overloaded" property that reads 1 when the
 * book carries the enchantment keyed by PureMashTweaks.OVERLOADED and 0 otherwise, so a model
 * override can switch on it.
 */
package de.aldabex.puremashtweaks.client;

import de.aldabex.puremashtweaks.PureMashTweaks;

import java.util.Optional;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ModItemModelProperties {
    public static void addCustomItemProperties() {

        // 附魔书带有过载魔咒时，模型属性 "overloaded" 为 1
        ItemProperties.register(
                Items.ENCHANTED_BOOK,
                ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"),
                (stack, level, entity, seed) -> {
                    // Without a level there is no registry access to resolve the enchantment, so
                    // the property falls back to 0.
                    if (level == null) return 0.0F;

                    // Enchantments stored on the book
                    ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(stack);

                    // registryOrThrow throws rather than returning null when the enchantment
                    // registry is missing.
                    Registry<Enchantment> registry = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT);

                    // Empty when no enchantment is registered under that key, which the next line
                    // treats as 0.
                    Optional<Holder.Reference<Enchantment>> overloadedEnchantment = registry.getHolder(PureMashTweaks.OVERLOADED);

                    // A level of 0 means the book does not carry the enchantment.
                    return overloadedEnchantment.isPresent() && enchantments.getLevel(overloadedEnchantment.get()) > 0 ? 1.0F : 0.0F;
        });
    }
}
