// Stand-in for Avaritia's EternalSingularityCraftRecipe: the recipe the mixin changes.
package committee.nova.mods.avaritia.common.crafting.recipe;
import committee.nova.mods.avaritia.api.common.crafting.*;
import net.minecraft.core.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class EternalSingularityCraftRecipe {
    private final NonNullList<Ingredient> ingredients;
    public EternalSingularityCraftRecipe(NonNullList<Ingredient> ingredients) { this.ingredients = ingredients; }
    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    /**
     * Always false here, whatever the grid; Avaritia's recipe tests its contents.
     */
    public boolean matches(TierInput input, Level level) { return false; }
}
