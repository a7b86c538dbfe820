// Stand-in for Minecraft's SimpleCookingRecipeBuilder: smelting/blasting recipes.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class SimpleCookingRecipeBuilder extends StandInRecipeBuilder<SimpleCookingRecipeBuilder> {
    String type;
    Object[] rest;
    SimpleCookingRecipeBuilder(String type, Ingredient i, RecipeCategory category, ItemLike result, float xp, int time) {
        super(category, result, 1);
        this.type = type;
        rest = new Object[]{"ingredient", i, "experience", xp, "cookingtime", time};
    }
    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) { return new SimpleCookingRecipeBuilder("smelting", ingredient, category, result, experience, cookingTime); }
    public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) { return new SimpleCookingRecipeBuilder("blasting", ingredient, category, result, experience, cookingTime); }
    /**
     * The cooking book category follows the RecipeCategory in this stub, whereas Minecraft's
     * builder derives it from the result item, such as food or a block.
     */
    JsonObject toJson(ResourceLocation id) { return json(type, category == RecipeCategory.FOOD ? "food" : category == RecipeCategory.BUILDING_BLOCKS ? "blocks" : "misc", rest); }
}
