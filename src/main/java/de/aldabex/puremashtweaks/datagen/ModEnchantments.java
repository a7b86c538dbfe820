/*
 * Holds the registry key for the overloaded enchantment and forwards registry bootstrapping to
 * ModEnchantmentProvider, which registers the enchantment under that key.
 */
package de.aldabex.puremashtweaks.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

import org.jetbrains.annotations.NotNull;

public class ModEnchantments{
    public static void bootstrap(@NotNull BootstrapContext<Enchantment> context)
    {
        ModEnchantmentProvider.bootstrap(context);
    }
    /**
     * parse splits at the colon into namespace puremashtweaks and path overloaded.
     */
    public static final ResourceKey<Enchantment> OVERLOADED_KEY = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.parse("puremashtweaks:overloaded")
    );
}
