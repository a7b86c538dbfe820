/*
 * Resolves a stack's singularity definition by reading its SINGULARITY_ID data component and
 * asking the reload listener's shared instance for that id. The reverse lookup, from a singularity
 * to a stack, returns null.
 */
package de.aldabex.puremashtweaks.util;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.modcore.singularity.Singularity;
import de.aldabex.puremashtweaks.modcore.singularity.SingularityReloadListener;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SingularityUtils {

    public static Singularity getSingularity(ItemStack stack) {
        ResourceLocation id = stack.get(ModDataComponents.SINGULARITY_ID);
        // A stack without the id component gives null without consulting the listener.
        return id != null ? SingularityReloadListener.INSTANCE.getSingularity(id) : null;
    }

    // Singularity -> ItemStack mapping is not implemented; always returns null
    public static ItemStack getItemForSingularity(Singularity singularity) {
        return null;
    }

}
