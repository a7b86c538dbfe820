/*
 * Builds item model JSON for every registered item whose registry path ends in "_singularity".
 * Each model uses item/generated as its parent, with two texture layers plus a "halo" texture. The
 * rainbow singularity has its own pair of layer textures, and every other singularity shares a
 * base texture and a mask. Each model is attached to the halo custom loader through
 * PureMashHaloBuilder, whose toJson adds a fixed halo block to the serialized model.
 */
package de.aldabex.puremashtweaks.client.model;

import com.google.gson.JsonObject;

import de.aldabex.puremashtweaks.client.model.loader.HaloModelLoader;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.CustomLoaderBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class SingularityModelProvider extends ItemModelProvider {

    public SingularityModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id sets the namespace the generated models are written under.
        super(output, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // The set of models follows the item registry, so a new item whose path ends in
        // "_singularity" gets a model with no change here.
        ModItems.ITEMS.getEntries().stream()
                .filter(item -> item.getId().getPath().endsWith("_singularity"))
                .forEach(item -> {
                    String name = item.getId().getPath();

                    if (name.equals("rainbow_singularity")) {
                        ItemModelBuilder builder = withExistingParent(name, mcLoc("item/generated"))
                                .texture("layer0", "puremashtweaks:item/rainbow_singularity")
                                .texture("layer1", "puremashtweaks:item/rainbow_singularity2")
                                .texture("halo", "puremashtweaks:item/halo");
                        // The factory receives the parent builder and the file helper, which
                        // matches PureMashHaloBuilder's constructor, so the reference can be
                        // passed directly.
                        builder.customLoader(PureMashHaloBuilder::new);

                    } else {
                        ItemModelBuilder builder = withExistingParent(name, mcLoc("item/generated"))
                                .texture("layer0", "puremashtweaks:item/singularity")
                                .texture("layer1", "puremashtweaks:item/singularity_mask")
                                .texture("halo", "puremashtweaks:item/halo");
                        builder.customLoader(PureMashHaloBuilder::new);
                    }
                });
    }

    @SuppressWarnings("SameParameterValue")
    public static class PureMashHaloBuilder extends CustomLoaderBuilder<ItemModelBuilder> {
        public PureMashHaloBuilder(ItemModelBuilder parent, ExistingFileHelper existingFileHelper) {
            super(HaloModelLoader.ID, parent, existingFileHelper, false);
        }

        @Override
        @NotNull
        public JsonObject toJson(@NotNull JsonObject json) {
            // super.toJson writes the loader entry first, and the halo object is then added to the
            // same JSON object.
            json = super.toJson(json);
            JsonObject halo = new JsonObject();
            // "#halo" points at the texture variable of the same name, so both branches above must
            // define a "halo" texture.
            halo.addProperty("texture", "#halo");
            // As a Java int this ARGB literal is negative, so the JSON holds the number -15658735
            // rather than 4279308561.
            halo.addProperty("color", 0xFF111111);
            halo.addProperty("size", 4);
            halo.addProperty("pulse", false);
            json.add("halo", halo);
            return json;
        }
    }

    @Override
    public @NotNull String getName() {
        // This label identifies the provider in data generator output.
        return "Singularity Models Success";
    }
}
