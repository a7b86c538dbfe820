// Stand-in for Minecraft's RecipeUnlockedTrigger: recipe criteria.
package net.minecraft.advancements.critereon;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class RecipeUnlockedTrigger {
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) { return new Criterion<>(ResourceLocation.withDefaultNamespace("recipe_unlocked"), new TriggerInstance(recipe)); }
    /**
     * Minecraft's instance also carries a player condition.
     */
    public record TriggerInstance(ResourceLocation recipe) implements CriterionTriggerInstance { }
}
