// Stand-in for Minecraft's ShapedRecipeBuilder: shaped recipes.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class ShapedRecipeBuilder extends StandInRecipeBuilder<ShapedRecipeBuilder> {
    List<String> rows = new ArrayList<>();
    Map<String, JsonElement> key = new LinkedHashMap<>();
    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }
    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }
    public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        if (symbol == ' ' || key.put("" + symbol, PlainJson.ingredient(ingredient)) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined or reserved");
        return this;
    }
    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }
    /**
     * No three-by-three limit is checked here; Minecraft rejects a pattern with more than three
     * rows or columns.
     */
    JsonObject toJson(ResourceLocation id) {
        String all = String.join("", rows).replace(" ", "");
        for (char c : all.toCharArray()) if (!key.containsKey("" + c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        if (all.isEmpty() || key.keySet().stream().anyMatch(k -> !all.contains(k))) throw new IllegalStateException("Missing pattern or unused ingredients in recipe " + id);
        return json("crafting_shaped", bookCategory(), "key", key, "pattern", rows, "show_notification", true);
    }
}
