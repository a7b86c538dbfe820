// Stand-in for Minecraft's ShapelessRecipeBuilder: shapeless recipes.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class ShapelessRecipeBuilder extends StandInRecipeBuilder<ShapelessRecipeBuilder> {
    List<ItemLike> ingredients = new ArrayList<>();
    ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }
    /**
     * Only items can be required here; Minecraft's builder also accepts tags and Ingredient
     * values.
     */
    public ShapelessRecipeBuilder requires(ItemLike item, int quantity) { ingredients.addAll(Collections.nCopies(quantity, item)); return this; }
    JsonObject toJson(ResourceLocation id) { return json("crafting_shapeless", bookCategory(), "ingredients", ingredients.stream().map(i -> Map.of("item", i)).toList()); }
}
