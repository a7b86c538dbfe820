// Stand-in for Create's MechanicalCraftingRecipeGen: writes mechanical crafting recipes.
package com.simibubi.create.api.data.recipe;
import com.google.common.base.Supplier;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public abstract class MechanicalCraftingRecipeGen extends RecipeProvider {
    protected final String modid;
    private final List<GeneratedRecipe> all = new ArrayList<>();
    public MechanicalCraftingRecipeGen(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String defaultNamespace) {
        super(output, registries);
        modid = defaultNamespace;
    }
    protected GeneratedRecipeBuilder create(Supplier<ItemLike> result) { return new GeneratedRecipeBuilder(result); }
    protected void buildRecipes(RecipeOutput output) { all.forEach(r -> r.register(output)); }
    public String getName() { return modid + "'s Create recipes"; }
    public interface GeneratedRecipe {
        void register(RecipeOutput output);
    }
    protected class GeneratedRecipeBuilder {
        private final Supplier<ItemLike> result;
        private int amount = 1;
        public GeneratedRecipeBuilder(Supplier<ItemLike> result) { this.result = result; }
        public GeneratedRecipeBuilder returns(int amount) { this.amount = amount; return this; }
        public GeneratedRecipe recipe(UnaryOperator<MechanicalCraftingRecipeBuilder> builder) {
            GeneratedRecipe r = out -> {
                ItemLike item = result.get();
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, "mechanical_crafting/" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath());
                out.acceptJson(id, builder.apply(new MechanicalCraftingRecipeBuilder(item, amount)).toJson(), null);
            };
            all.add(r);
            return r;
        }
    }
}
