// Stand-in for Minecraft's AdvancementRewards: recipe rewards.
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.resources.*;
/**
 * Recipes only; Minecraft's also has experience and loot.
 */
public record AdvancementRewards(List<ResourceLocation> recipes) {
    public record Builder(AdvancementRewards build) {
        public static Builder recipe(ResourceLocation id) { return new Builder(new AdvancementRewards(List.of(id))); }
    }
}
