// Stand-in for Avaritia's TierInput: the grid of a tiered crafting table as a recipe input.
package committee.nova.mods.avaritia.api.common.crafting;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
public record TierInput(int width, int height, List<ItemStack> items) implements RecipeInput {
    public ItemStack getItem(int i) { return items.get(i); }
    public int size() { return items.size(); }
}
