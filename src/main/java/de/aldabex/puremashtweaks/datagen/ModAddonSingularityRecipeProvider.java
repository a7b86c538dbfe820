/*
 * Turns the mod's singularity items into compressor recipe JSON files. run first fills
 * SingularityIngredientRegistry, then goes through the ModItems entries whose path ends in
 * "_singularity". It builds one JSON object for each item whose ingredient is known and queues a
 * stable save for it. The returned future completes once every queued file is written.
 */
package de.aldabex.puremashtweaks.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.item.SingularityIngredientRegistry;
import de.aldabex.puremashtweaks.item.SingularityRegistryHelper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

/**
 * Writes one Avaritia compressor recipe per own singularity: its registered ingredient, as many
 * times as SingularityRegistryHelper gives, makes one singularity. Each recipe loads only when
 * Avaritia and the ingredient's mod are present, so this provider runs without Avaritia too.
 */
public class ModAddonSingularityRecipeProvider implements DataProvider {
    private final PackOutput output;

    public ModAddonSingularityRecipeProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public @NotNull CompletableFuture<?> run(@NotNull CachedOutput cache) {
        // Common setup may not have run during data generation; registering again only replaces
        // the same entries.
        ModItems.registerSingularityIngredients();

        List<CompletableFuture<?>> files = new ArrayList<>();
        // Items are chosen only by the id suffix: "puremashtweaks:iron_singularity" qualifies,
        // while "puremashtweaks:singularity_core" does not.
        ModItems.ITEMS.getEntries().stream()
                .filter(item -> item.getId().getPath().endsWith("_singularity"))
                .forEach(item -> {
                    Item singularity = item.get();
                    Item ingredient = SingularityIngredientRegistry.getIngredient(singularity);
                    // Unknown here means the ingredient's mod is not loaded for data generation.
                    if (ingredient == null || ingredient == Items.AIR) return;
                    String ingredientId = BuiltInRegistries.ITEM.getKey(ingredient).toString();

                    JsonObject json = new JsonObject();
                    JsonArray conditions = new JsonArray();
                    conditions.add(modLoaded("avaritia"));
                    // The namespace is the id text before the first colon, so
                    // "examplemod:tin_ingot" gives "examplemod". Vanilla items and the mod's own
                    // items get no extra condition.
                    String namespace = ingredientId.substring(0, ingredientId.indexOf(':'));
                    if (!namespace.equals("minecraft") && !namespace.equals("puremashtweaks")) {
                        conditions.add(modLoaded(namespace));
                    }
                    json.add("neoforge:conditions", conditions);
                    json.addProperty("type", "avaritia:compressor");

                    JsonObject input = new JsonObject();
                    input.addProperty("item", ingredientId);
                    json.add("ingredient", input);
                    // The input count is whatever SingularityRegistryHelper reports for this
                    // singularity during generation. timeCost is 240 for every recipe.
                    json.addProperty("inputCount", SingularityRegistryHelper.getSingularityCost(singularity));
                    json.addProperty("timeCost", 240);

                    JsonObject result = new JsonObject();
                    result.addProperty("id", item.getId().toString());
                    result.addProperty("count", 1);
                    json.add("result", result);

                    // Saves to data/puremashtweaks/recipe/compressor/<singularity>.json
                    Path path = output.getOutputFolder().resolve("data/puremashtweaks/recipe/compressor/" + item.getId().getPath() + ".json");
                    // saveStable writes through the cache and returns a future. Collecting these
                    // futures lets run finish only after every file is saved.
                    files.add(DataProvider.saveStable(cache, json, path));
                });
        // With no qualifying items the list is empty, and allOf returns a future that is already
        // complete.
        return CompletableFuture.allOf(files.toArray(CompletableFuture[]::new));
    }

    /**
     * Each call returns a new object, so no condition entry is shared between two conditions
     * arrays.
     */
    private static JsonObject modLoaded(String modid) {
        JsonObject condition = new JsonObject();
        condition.addProperty("type", "neoforge:mod_loaded");
        condition.addProperty("modid", modid);
        return condition;
    }

    @Override
    public @NotNull String getName() {
        return "PureMash Addon Singularity Recipes";
    }
}
