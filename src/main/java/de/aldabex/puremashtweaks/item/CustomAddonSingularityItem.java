/*
 * An item that keeps one colour value and a supplier for its ingredient item.
 */
package de.aldabex.puremashtweaks.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class CustomAddonSingularityItem extends Item {
    
    private final int colorHex;
    private final Supplier<Item> ingredientSupplier;

    public CustomAddonSingularityItem(Properties properties, int color, Supplier<Item> ingredient) {
        super(properties);
        this.colorHex = color;
        this.ingredientSupplier = ingredient;
    }

    public int getColor() {
        return this.colorHex;
    }

    /**
     * The supplier runs on every call, so the ingredient can be registered after this item is
     * created.
     */
    public Item getIngredient() {
        return this.ingredientSupplier.get();
    }
}
