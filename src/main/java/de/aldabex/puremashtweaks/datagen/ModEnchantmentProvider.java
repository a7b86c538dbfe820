/*
 * Supplies the data for the overloaded enchantment when the enchantment registry is bootstrapped.
 * bootstrap looks up the item tag that limits which items can carry the enchantment, builds the
 * definition with its costs and two attribute effects, and registers it under
 * ModEnchantments.OVERLOADED_KEY.
 */
package de.aldabex.puremashtweaks.datagen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;

public class ModEnchantmentProvider {

    public static void bootstrap(BootstrapContext<Enchantment> context)
    {
        HolderGetter<Item> items = context.lookup(Registries.ITEM);

        // Definition arguments, in order: the supported-items tag, weight 2, max level 3, min cost
        // 15 plus 9 per level above the first (15, 24, 33), max cost 65 plus 9 per level (65, 74,
        // 83), anvil cost 8, and any equipment slot. getOrThrow fails if the tag is absent from
        // the lookup. perLevel multiplies by the level, so at level 3 block reach rises by 4.5 and
        // knockback resistance by 0.3.
        context.register(ModEnchantments.OVERLOADED_KEY, Enchantment.enchantment(
                Enchantment.definition(
                        items.getOrThrow(ModItemTagProvider.ENCHANTABLE_OVERLOADED),
                        2,
                        3,
                        Enchantment.dynamicCost(15, 9),
                        Enchantment.dynamicCost(65, 9),
                        8,
                        EquipmentSlotGroup.ANY
                ))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, new EnchantmentAttributeEffect(
                        ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded_reach"),
                        Attributes.BLOCK_INTERACTION_RANGE,
                        LevelBasedValue.perLevel(1.5f),
                        AttributeModifier.Operation.ADD_VALUE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, new EnchantmentAttributeEffect(
                        ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded_weight"),
                        Attributes.KNOCKBACK_RESISTANCE,
                        LevelBasedValue.perLevel(0.1f),
                        AttributeModifier.Operation.ADD_VALUE))
                .build(ModEnchantments.OVERLOADED_KEY.location()));
    }
}
