/*
 * Registers two armor materials, moldelonian and synthorium, in a deferred armor-material registry
 * under the puremashtweaks namespace. Each material holds per-slot defense values, enchantability,
 * an equip sound, a repair ingredient, one texture layer, toughness and knockback resistance.
 */
package de.aldabex.puremashtweaks.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {

    /**
     * The same namespace appears in each layer's ResourceLocation, so layer texture paths resolve
     * under puremashtweaks.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "puremashtweaks");

    /**
     * A full moldelonian set gives 5 + 9 + 10 + 5 = 29 points, four more than synthorium, with
     * higher toughness (6.5 vs 4.0) and knockback resistance (0.2 vs 0.15).
     */
    public static final Holder<ArmorMaterial> MOLDELONIAN = ARMOR_MATERIALS.register("moldelonian",
            () -> new ArmorMaterial(
                    Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                        // The EnumMap is keyed by ArmorItem.Type, and only these four slot types
                        // get a defense value here.
                        map.put(ArmorItem.Type.BOOTS, 5);
                        map.put(ArmorItem.Type.LEGGINGS, 9);
                        map.put(ArmorItem.Type.CHESTPLATE, 10);
                        map.put(ArmorItem.Type.HELMET, 5);
                    }),
                    20, // Enchantability
                    SoundEvents.ARMOR_EQUIP_NETHERITE,
                    () -> Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()), // Deine Crafting-Zutat
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("puremashtweaks", "moldelonian"))),
                    6.5F,   // Toughness
                    0.2F    // Knockback Resistance
            )
    );

    /**
     * Worn by the synthorium armor; a full set gives 4 + 8 + 9 + 4 = 25 points.
     */
    public static final Holder<ArmorMaterial> SYNTHORIUM = ARMOR_MATERIALS.register("synthorium",
            () -> new ArmorMaterial(
                    Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
                        // These per-slot values add up to the 25-point total in the comment above,
                        // so that comment must change with them.
                        map.put(ArmorItem.Type.BOOTS, 4);
                        map.put(ArmorItem.Type.LEGGINGS, 8);
                        map.put(ArmorItem.Type.CHESTPLATE, 9);
                        map.put(ArmorItem.Type.HELMET, 4);
                    }),
                    18, // Enchantability
                    SoundEvents.ARMOR_EQUIP_NETHERITE,
                    () -> Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthorium"))),
                    4.0F,   // Toughness
                    0.15F   // Knockback Resistance
            )
    );
}
