/*
 * Generates item model files: a flat overloaded_book model using the mod's own texture, and a
 * replacement for the vanilla enchanted_book model that keeps its usual texture but switches to
 * overloaded_book through a model override.
 */
package de.aldabex.puremashtweaks.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class EnchantmentBookModelProvider extends ItemModelProvider
{
    public EnchantmentBookModelProvider(PackOutput output, ExistingFileHelper existingFileHelper)
    {
        super(output, "puremashtweaks", existingFileHelper);
    }

    /**
     * Vanilla overrides apply when the item property is at least the predicate value, so an
     * enchanted book shows overloaded_book only while puremashtweaks:overloaded reports 1 or more.
     */
    @Override
    protected void registerModels()
    {
        // overloaded_book
        this.withExistingParent("overloaded_book", "item/generated")
                .texture("layer0", this.modLoc("item/overloaded_book_texture"));

        // enchanted_book
        this.getBuilder("minecraft:item/enchanted_book")
                .parent(this.getExistingFile(this.mcLoc("item/generated")))
                .texture("layer0", this.mcLoc("item/enchanted_book"))
                .override()
                    .predicate(this.modLoc("overloaded"), 1)
                    .model(this.getExistingFile(this.modLoc("item/overloaded_book")))
                    .end();
    }

    @NotNull
    @Override
    public String getName() {
        return "PureMash Enchantment Book Models";
    }
}
