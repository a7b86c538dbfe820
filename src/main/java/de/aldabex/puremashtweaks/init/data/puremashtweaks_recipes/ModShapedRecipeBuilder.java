/*
 * Fluent builder that collects pattern rows, a map from symbols to ingredients, and unlock
 * criteria. It then emits a ShapedSynthesisRecipe with its unlock advancement through a
 * RecipeOutput. Start with shaped, mix pattern and define in any order, call unlockedBy at least
 * once, and finish with save, which checks the whole state before writing.
 */
package de.aldabex.puremashtweaks.init.data.puremashtweaks_recipes;

import de.aldabex.puremashtweaks.common.crafting.ShapedSynthesisRecipe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Builds a 9x9 Synthesis Table recipe the way ShapedRecipeBuilder builds a 3x3 one.
 */
public class ModShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemStack result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ModShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = new ItemStack(result, count);
    }

    public static ModShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ModShapedRecipeBuilder(category, result, count);
    }

    public ModShapedRecipeBuilder pattern(String row) {
        // Every row must match the width of the first row, so after "ABC" the row "AB" throws.
        // Width and row count are not checked against any maximum here.
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    public ModShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        // Symbols are stored as one-character strings, which is the key form ShapedSynthesisRecipe
        // receives. Each symbol may be defined only once.
        if (key.containsKey(String.valueOf(symbol))) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(String.valueOf(symbol), ingredient);
        return this;
    }

    public ModShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                // A space means an empty cell, and every other character must be defined. A
                // defined symbol that appears in no row is allowed.
                if (symbol != ' ' && !key.containsKey(String.valueOf(symbol))) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                }
            }
        }
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        Advancement.Builder advancement = recipeOutput.advancement();
        criteria.forEach(advancement::addCriterion);
        // The advancement id gets a "recipes/<category folder>/" prefix. For example,
        // puremashtweaks:foo in the MISC category becomes puremashtweaks:recipes/misc/foo.
        recipeOutput.accept(id, new ShapedSynthesisRecipe(List.copyOf(rows), key, result),
                advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
