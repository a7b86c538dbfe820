/*
 * Looks up a singularity's cost: 1500 unless its registry path ends in "_singularity" and the rest
 * matches a custom singularity id, in which case that entry's cost is returned.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.api.CustomSingularityManager;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class SingularityRegistryHelper {
    public static int getSingularityCost(Item singularity) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(singularity);
        
        String path = id.getPath();
        // Expected format: <id>_singularity
        if (!path.endsWith("_singularity")) return 1500;
        
        // 12 is the length of "_singularity", so "iron_singularity" becomes "iron".
        String clean = path.substring(0, path.length() - 12); // Remove "_singularity"
        
        // The first custom entry with a matching id wins.
        for (CustomSingularityManager.CustomSingularityData data : CustomSingularityManager.CUSTOM_SINGULARITIES) {
            if (data.id().equals(clean)) {
                return data.cost();
            }
        }
        
        return 1500; // Default
    }
}
