// Stand-in for JEI's IRecipeTransferInfo: which menu slots JEI fills for a recipe.
package mezz.jei.api.recipe.transfer;
import java.util.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.inventory.*;
public interface IRecipeTransferInfo<C extends AbstractContainerMenu, R> {
    Class<? extends C> getContainerClass();
    Optional<MenuType<C>> getMenuType();
    RecipeType<R> getRecipeType();
    boolean canHandle(C container, R recipe);
    List<Slot> getRecipeSlots(C container, R recipe);
    List<Slot> getInventorySlots(C container, R recipe);
}
