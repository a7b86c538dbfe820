/*
 * Holds a pattern of up to 9x9, its character key and a result. The constructor expands them once
 * into 81 ingredients in row-major order, leaving a cell empty where the pattern has a space or a
 * row ends early. matches compares those cells one to one with TierInput cells 0 to 80, so the
 * shape is fixed to its grid position and no mirroring or shifting is tried. The Serializer reads
 * the same three fields from JSON and from the network and rebuilds the recipe through the
 * constructor.
 */
package de.aldabex.puremashtweaks.common.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.aldabex.puremashtweaks.api.common.crafting.ITierCraftingRecipe;
import de.aldabex.puremashtweaks.api.common.crafting.TierInput;
import de.aldabex.puremashtweaks.init.registry.ModRecipeSerializers;
import de.aldabex.puremashtweaks.init.registry.ModRecipeTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * A shaped recipe over the whole 9x9 grid of the Synthesis Table. Each pattern character stands
 * for the ingredient its key names; a space is an empty cell.
 */
public class ShapedSynthesisRecipe implements ITierCraftingRecipe {
    public static final int SIZE = 9;

    private final List<String> pattern;
    private final Map<String, Ingredient> key;
    private final ItemStack result;
    /**
     * Built from pattern and key; cells past the end of a short row or below the last row stay
     * Ingredient.EMPTY.
     */
    private final NonNullList<Ingredient> ingredients;

    public ShapedSynthesisRecipe(List<String> pattern, Map<String, Ingredient> key, ItemStack result) {
        this.pattern = pattern;
        this.key = key;
        this.result = result;
        this.ingredients = NonNullList.withSize(SIZE * SIZE, Ingredient.EMPTY);
        for (int row = 0; row < pattern.size(); row++) {
            for (int col = 0; col < pattern.get(row).length(); col++) {
                // Keys are strings, so each character is made into a one-character String for the
                // lookup.
                String symbol = String.valueOf(pattern.get(row).charAt(col));
                // The index is row times 9 plus column, so row 2, column 4 is cell 22. Every
                // character other than a space must be in key, because a missing one gives null,
                // which NonNullList rejects.
                if (!symbol.equals(" ")) ingredients.set(row * SIZE + col, key.get(symbol));
            }
        }
    }

    public List<String> getPattern() {
        return pattern;
    }

    public Map<String, Ingredient> getKey() {
        return key;
    }

    @Override
    public boolean matches(@NotNull TierInput input, @NotNull Level level) {
        // All 81 cells are checked, so any cell the pattern leaves empty must also be empty in the
        // input; an extra item anywhere fails the match.
        for (int i = 0; i < SIZE * SIZE; i++) {
            Ingredient ingredient = ingredients.get(i);
            ItemStack stack = input.getItem(i);
            // An empty ingredient requires an empty slot; any other ingredient must accept the
            // stack.
            if (ingredient.isEmpty() ? !stack.isEmpty() : !ingredient.test(stack)) return false;
        }
        return true;
    }

    @Override
    public @NotNull ItemStack assemble(@NotNull TierInput input, HolderLookup.@NotNull Provider registries) {
        // Returns a copy, so callers can change or insert the stack without altering the stored
        // result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Only a grid of at least 9 by 9 can hold this recipe.
        return width >= SIZE && height >= SIZE;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.@NotNull Provider registries) {
        return result;
    }

    @Override
    public @NotNull NonNullList<Ingredient> getIngredients() {
        // The expanded 81-cell list, which includes Ingredient.EMPTY for the empty cells.
        return ingredients;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializers.SHAPED_SYNTHESIS.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return ModRecipeTypes.CRAFTING_TABLE_RECIPE.get();
    }

    public static class Serializer implements RecipeSerializer<ShapedSynthesisRecipe> {
        // Every key must be one character and every row at most nine wide.
        private static final Codec<List<String>> PATTERN_CODEC = Codec.STRING.listOf().validate(rows ->
                rows.size() <= SIZE && rows.stream().allMatch(row -> row.length() <= SIZE)
                        ? DataResult.success(rows) : DataResult.error(() -> "Synthesis pattern is larger than 9x9"));
        /**
         * The keys are not checked here; the constructor looks them up one pattern character at a
         * time.
         */
        private static final Codec<Map<String, Ingredient>> KEY_CODEC = Codec.unboundedMap(Codec.STRING, Ingredient.CODEC);

        /**
         * All three fields are required in JSON. The result is decoded with
         * ItemStack.STRICT_CODEC, which also validates the stack's components.
         */
        public static final MapCodec<ShapedSynthesisRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                PATTERN_CODEC.fieldOf("pattern").forGetter(ShapedSynthesisRecipe::getPattern),
                KEY_CODEC.fieldOf("key").forGetter(ShapedSynthesisRecipe::getKey),
                ItemStack.STRICT_CODEC.fieldOf("result").forGetter(recipe -> recipe.result)
        ).apply(instance, ShapedSynthesisRecipe::new));

        /**
         * The network form carries the same three fields. The 9x9 pattern limit is checked only
         * when JSON is decoded, and the receiving side rebuilds the ingredient list in the
         * constructor.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ShapedSynthesisRecipe> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()), ShapedSynthesisRecipe::getPattern,
                ByteBufCodecs.map(HashMap::new, ByteBufCodecs.STRING_UTF8, Ingredient.CONTENTS_STREAM_CODEC), ShapedSynthesisRecipe::getKey,
                ItemStack.STREAM_CODEC, recipe -> recipe.result,
                ShapedSynthesisRecipe::new);

        @Override
        public @NotNull MapCodec<ShapedSynthesisRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, ShapedSynthesisRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
