// Stand-in for JEI's IRecipeTransferRegistration: where a plugin adds recipe transfer infos.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.transfer.*;
import net.minecraft.world.inventory.*;
public interface IRecipeTransferRegistration {
    <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(IRecipeTransferInfo<C, R> info);
}
