/*
 * Writes one shapeless recipe in the Avaritia format whose result is a single
 * avaritia:eternal_singularity. The ingredients are a fixed list of 27 Avaritia singularities
 * followed by every item registered by this mod whose path contains "singularity". The JSON is
 * built by hand with Gson and saved through the data generator's cache.
 */
package de.aldabex.puremashtweaks.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.aldabex.puremashtweaks.item.ModItems;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class ModSingularityRecipeProvider implements DataProvider {
    /**
     * Pack output root; run resolves the recipe path against its output folder.
     */
    private final PackOutput output;

    public ModSingularityRecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public @NotNull CompletableFuture<?> run(@NotNull CachedOutput cache) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "avaritia:shapeless");

        JsonArray ingredients = new JsonArray();

        // Avaritia singularities
        String[] avaritiaSingularities = {
                "iron", "gold", "diamond", "emerald", "copper", "redstone", "coal",
                "netherite", "electrum", "osmium", "amethyst_shard", "tin", "uranium",
                "obsidian", "refined_obsidian", "steel", "silver", "blue_ice",
                "aluminum", "lapis_lazuli", "nickel", "lead", "quartz", "bronze",
                "glowstone", "invar", "platinum"
        };

        // Each name becomes an Avaritia item id, so "iron" gives "avaritia:iron_singularity".
        for (String sing : avaritiaSingularities) {
            JsonObject obj = new JsonObject();
            obj.addProperty("item", "avaritia:" + sing + "_singularity");
            ingredients.add(obj);
        }

        // The mod's own singularities come after the fixed list, in registry entry order, and use
        // their full namespaced ids. This is the same name filter the tag provider uses.
        ModItems.ITEMS.getEntries().stream()
                .filter(item -> item.getId().getPath().contains("singularity"))
                .forEach(item -> {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("item", item.getId().toString());
                    ingredients.add(obj);
                });

        json.add("ingredients", ingredients);

        JsonObject result = new JsonObject();
        result.addProperty("id", "avaritia:eternal_singularity");
        result.addProperty("count", 1);
        json.add("result", result);

        // Saves to data/puremashtweaks/recipe/eternal_singularity.json
        Path path = output.getOutputFolder().resolve("data/puremashtweaks/recipe/eternal_singularity.json");

        // saveStable writes through the cache, which tracks the file's hash, and returns the
        // future the data generator waits on.
        return DataProvider.saveStable(cache, json, path);
    }

    @Override
    public @NotNull String getName() {
        return "PureMash Singularity Recipes";
    }
}
