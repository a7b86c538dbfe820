/*
 * A singularity item that stores a fixed tint color and an ingredient supplier, which runs on each
 * getIngredient call so the ingredient can be registered after this item.
 */
package de.aldabex.puremashtweaks.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class SingularityItem extends Item {
    private final int colorHex;
    private final Supplier<Item> ingredientSupplier;

    public SingularityItem(Properties properties, int colorHex, Supplier<Item> ingredientSupplier) {
        super(properties);
        this.colorHex = colorHex;
        this.ingredientSupplier = ingredientSupplier;
    }

    public int getColor() {
        return colorHex;
    }

    public Item getIngredient() {
        return ingredientSupplier.get();
    }
}
