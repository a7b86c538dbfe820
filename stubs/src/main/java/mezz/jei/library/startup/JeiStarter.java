// Stand-in for JEI's JeiStarter: runs the @JeiPlugin plugins and keeps what they register.
package mezz.jei.library.startup;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.transfer.*;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;
import net.neoforged.fml.*;
public class JeiStarter implements IRecipeRegistration, IRecipeTransferRegistration {
    public static final JeiStarter INSTANCE = new JeiStarter();
    public final Map<Object, List<Component>> infos = new LinkedHashMap<>();
    public final List<IRecipeTransferInfo<?, ?>> transfers = new ArrayList<>();
    public static void start() throws ReflectiveOperationException {
        for (Class<?> c : ModList.get().getAnnotated(JeiPlugin.class)) {
            IModPlugin p = (IModPlugin) c.getConstructor().newInstance();
            p.registerRecipes(INSTANCE);
            p.registerRecipeTransferHandlers(INSTANCE);
        }
    }
    /**
     * A later call for the same ingredient replaces its lines here, while JEI adds a separate
     * information entry per call.
     */
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... lines) { ingredients.forEach(i -> infos.put(i, List.of(lines))); }
    public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(IRecipeTransferInfo<C, R> info) { transfers.add(info); }
}
