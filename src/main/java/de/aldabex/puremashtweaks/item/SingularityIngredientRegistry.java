/*
 * Keeps a static map from singularity item to a supplier of its ingredient; each supplier is
 * called only when a lookup happens, so ingredients may be registered later. The creative-tab
 * filter uses it for singularities that are not SingularityItem instances.
 */
package de.aldabex.puremashtweaks.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class SingularityIngredientRegistry {
    private static final Map<Item, Supplier<Item>> INGREDIENTS = new HashMap<>();

    public static void register(Item singularity, Supplier<Item> ingredient) {
        // A second registration for the same singularity replaces the earlier supplier.
        INGREDIENTS.put(singularity, ingredient);
    }

    public static Item getIngredient(Item singularity) {
        Supplier<Item> supplier = INGREDIENTS.get(singularity);
        return supplier != null ? supplier.get() : null;
    }

    /**
     * Returns the live map and not a copy, so changes made by callers alter the registry itself.
     */
    public static Map<Item, Supplier<Item>> getIngredients() {
        return INGREDIENTS;
    }

    /**
     * A linear reverse scan; when several singularities share one ingredient, HashMap iteration
     * order decides which one is returned.
     */
    public static Item getSingularityForIngredient(Item inputItem) {
        if (inputItem == null) return null;
        
        for (Map.Entry<Item, Supplier<Item>> entry : INGREDIENTS.entrySet()) {
            Supplier<Item> supplier = entry.getValue();
            if (supplier != null) {
                Item ingredient = supplier.get();
                if (ingredient != null && ingredient == inputItem) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
