// Stand-in for JEI's RecipeType: identifies a recipe category and its recipe class.
package mezz.jei.api.recipe;
import net.minecraft.resources.*;
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {}
