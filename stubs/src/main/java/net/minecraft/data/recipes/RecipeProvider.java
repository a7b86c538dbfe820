// Stand-in for Minecraft's RecipeProvider: writes recipes.
package net.minecraft.data.recipes;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.conditions.*;
public abstract class RecipeProvider implements DataProvider {
    PackOutput out;
    CompletableFuture<HolderLookup.Provider> registries;
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { out = output; this.registries = registries; }
    public CompletableFuture<?> run(CachedOutput output) { return registries.thenCompose(p -> run(output, p)); }
    protected CompletableFuture<?> run(CachedOutput output, HolderLookup.Provider registries) {
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes(new RecipeOutput() {
            public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder a, ICondition... c) {
                RecipeSerializer<Recipe<?>> s = (RecipeSerializer<Recipe<?>>) recipe.getSerializer();
                JsonObject j = PlainJson.obj("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(s));
                // A recipe that its codec cannot encode is written with only its type here, while
                // Minecraft's provider throws on an encoding error.
                s.codec().codec().encodeStart(JsonOps.INSTANCE, recipe).result().ifPresent(e -> e.getAsJsonObject().asMap().forEach(j::add));
                acceptJson(id, j, a, c);
            }
            public void acceptJson(ResourceLocation id, JsonObject recipe, AdvancementHolder a, ICondition... c) {
                if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                DataProvider.save(output, conditioned(recipe, c), out.createPathProvider(PackOutput.Target.DATA_PACK, "recipe").json(id));
                if (a != null) DataProvider.save(output, conditioned(a.value().toJson(), c), out.createPathProvider(PackOutput.Target.DATA_PACK, "advancement").json(a.id()));
            }
            public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT); }
        });
        // The futures from DataProvider.save are not collected, so this future is already
        // complete; Minecraft's provider returns one that waits for every write.
        return CompletableFuture.completedFuture(null);
    }
    static JsonObject conditioned(JsonObject json, ICondition[] conditions) {
        if (conditions.length == 0) return json;
        JsonObject j = PlainJson.obj("neoforge:conditions", Arrays.stream(conditions).map(ICondition::toJson).toList());
        json.asMap().forEach(j::add);
        return j;
    }
    protected abstract void buildRecipes(RecipeOutput output);
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return inventoryTrigger(ItemPredicate.Builder.item().of(item)); }
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> inventoryTrigger(ItemPredicate.Builder... items) { return InventoryChangeTrigger.TriggerInstance.hasItems(items); }
    public String getName() { return "Recipes"; }
}
