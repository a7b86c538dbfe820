// Stand-in helper for Minecraft's recipe builders: shared code.
package net.minecraft.data.recipes;
import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
abstract class StandInRecipeBuilder<B extends StandInRecipeBuilder<B>> implements RecipeBuilder {
    RecipeCategory category;
    Item result;
    int count;
    Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    String group;
    StandInRecipeBuilder(RecipeCategory category, ItemLike result, int count) { this.category = category; this.result = result.asItem(); this.count = count; }
    public B unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return (B) this; }
    public B group(String group) { this.group = group; return (B) this; }
    public Item getResult() { return result; }
    abstract JsonObject toJson(ResourceLocation id);
    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = toJson(id);
        if (group != null) json.addProperty("group", group);
        Advancement.Builder a = output.advancement().addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id)).requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(a::addCriterion);
        // Here the recipe goes out as JSON through acceptJson, while Minecraft's builders make a
        // Recipe object and pass it to accept.
        output.acceptJson(id, json, a.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
    JsonObject json(String type, String category, Object... rest) {
        JsonObject j = PlainJson.obj("type", "minecraft:" + type, "category", category, "result", PlainJson.obj("id", result, "count", count));
        PlainJson.obj(rest).asMap().forEach(j::add);
        return j;
    }
    String bookCategory() { return switch (category) { case BUILDING_BLOCKS -> "building"; case TOOLS, COMBAT -> "equipment"; case REDSTONE -> "redstone"; default -> "misc"; }; }
}
