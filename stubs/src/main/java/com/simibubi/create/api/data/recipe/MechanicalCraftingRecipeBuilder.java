// Stand-in for Create's MechanicalCraftingRecipeBuilder: a recipe's pattern and keys as JSON.
package com.simibubi.create.api.data.recipe;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class MechanicalCraftingRecipeBuilder {
    private final ItemLike result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    public MechanicalCraftingRecipeBuilder(ItemLike result, int count) {
        this.result = result;
        this.count = count;
    }
    public MechanicalCraftingRecipeBuilder key(char symbol, Ingredient ingredient) {
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }
    public MechanicalCraftingRecipeBuilder patternLine(String line) { pattern.add(line); return this; }
    public JsonObject toJson() {
        for (JsonElement line : pattern)
            for (char c : line.getAsString().toCharArray())
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern references symbol '" + c + "' but it's not defined in the key");
        JsonObject json = new JsonObject(), keys = new JsonObject(), out = new JsonObject();
        json.addProperty("type", "create:mechanical_crafting");
        // Always true here; Create's builder can turn mirroring off.
        json.addProperty("accept_mirrored", true);
        json.add("pattern", pattern);
        key.forEach((c, i) -> keys.add(String.valueOf(c), PlainJson.ingredient(i)));
        json.add("key", keys);
        out.addProperty("id", PlainJson.id(result));
        out.addProperty("count", count);
        json.add("result", out);
        return json;
    }
}
