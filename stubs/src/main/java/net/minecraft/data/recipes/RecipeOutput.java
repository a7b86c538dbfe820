// Stand-in for Minecraft's RecipeOutput: receives recipes.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.conditions.*;
public interface RecipeOutput {
    void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions);
    /**
     * Only this stub has acceptJson; Minecraft's recipe output takes Recipe objects through
     * accept.
     */
    void acceptJson(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement, ICondition... conditions);
    Advancement.Builder advancement();
    default void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) { accept(id, recipe, advancement, new ICondition[0]); }
    default RecipeOutput withConditions(ICondition... conditions) {
        RecipeOutput p = this;
        return new RecipeOutput() {
            public void accept(ResourceLocation id, Recipe<?> r, AdvancementHolder a, ICondition... more) { p.accept(id, r, a, join(conditions, more)); }
            public void acceptJson(ResourceLocation id, JsonObject r, AdvancementHolder a, ICondition... more) { p.acceptJson(id, r, a, join(conditions, more)); }
            public Advancement.Builder advancement() { return p.advancement(); }
        };
    }
    private static ICondition[] join(ICondition[] a, ICondition[] b) { return Stream.concat(Arrays.stream(a), Arrays.stream(b)).toArray(ICondition[]::new); }
}
