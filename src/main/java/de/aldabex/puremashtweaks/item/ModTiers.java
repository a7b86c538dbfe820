package de.aldabex.puremashtweaks.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModTiers {
    /**
     * Blocks tagged incorrect for netherite tools stay unmineable with this tier. It is repaired
     * with synthorium ingots.
     */
    public static final Tier SYNTHORIUM = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            2000, // Durability
            9.56f, // Speed
            6.5f, // Attack Damage
            18, // Enchantability
            () -> Ingredient.of(ModItems.SYNTHORIUM_INGOT.get())
    );

    /**
     * One step above SYNTHORIUM, whose ingots go into the moldelonian ingot. Repaired with
     * moldelonian ingots.
     */
    public static final Tier MOLDELONIAN = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            3000, // Durability
            11.0f, // Speed
            8.0f, // Attack Damage
            20, // Enchantability
            () -> Ingredient.of(ModItems.MOLDELONIAN_INGOT.get())
    );
}
