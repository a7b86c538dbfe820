/*
 * Extends the Avaritia eternal singularity recipe so that its ingredient list also contains this
 * mod's singularity items. It also replaces the recipe's matching with a shapeless count-and-match
 * check against that list. getIngredients is extended when it returns. matches is intercepted at
 * its start and, for any non-null input, sets its own result, so the original matching is skipped.
 * Because matches reads the requirements through getIngredients, the added items become required
 * as well.
 */
package de.aldabex.puremashtweaks.mixin;

import committee.nova.mods.avaritia.api.common.crafting.TierInput;
import committee.nova.mods.avaritia.common.crafting.recipe.EternalSingularityCraftRecipe;

import de.aldabex.puremashtweaks.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EternalSingularityCraftRecipe.class, remap = false)
public class MixinEternalSingularityRecipe {

    @Inject(method = "getIngredients", at = @At("RETURN"))
    private void onGetIngredients(CallbackInfoReturnable<NonNullList<Ingredient>> cir) {
        NonNullList<Ingredient> ingredients = cir.getReturnValue();
        if (ingredients == null) return;

        try {
            // Add registered items whose id contains "singularity" (but not "eternal") to the requirements
            ModItems.ITEMS.getEntries().forEach(entry -> {
                // A failure on one entry is swallowed, so the remaining entries are still checked.
                try {
                    if (entry == null) return;
                    String path = entry.getId().getPath();

                    // An entry is added only if its registry path contains "singularity" and does
                    // not contain "eternal".
                    if (path.contains("singularity") && !path.contains("eternal")) {
                        ItemStack stack = new ItemStack(entry.get());

                        boolean exists = false;
                        // An item that an existing ingredient already accepts is skipped, so
                        // calling getIngredients again on the same returned list does not append
                        // it twice.
                        for (Ingredient ing : ingredients) {
                            if (ing.test(stack)) {
                                exists = true;
                                break;
                            }
                        }

                        if (!exists) {
                            ingredients.add(Ingredient.of(stack));
                        }
                    }
                } catch (Exception ignored) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Inject(method = "matches(Lcommittee/nova/mods/avaritia/api/common/crafting/TierInput;Lnet/minecraft/world/level/Level;)Z", at = @At("HEAD"), cancellable = true)
    private void onMatches(TierInput input, Level level, CallbackInfoReturnable<Boolean> cir) {
        try {
            // With null input, the original matches logic runs unchanged.
            if (input == null) return;

            // Casting through Object gives the mixin the target recipe instance. Calling
            // getIngredients on it goes through the injection above, so the added singularities
            // are included.
            EternalSingularityCraftRecipe recipeInstance = (EternalSingularityCraftRecipe) (Object) this;
            NonNullList<Ingredient> requiredIngredients = recipeInstance.getIngredients();

            if (requiredIngredients == null) {
                cir.setReturnValue(false);
                return;
            }

            // Slot positions are ignored. The number of non-empty stacks must equal the ingredient
            // count, so 10 ingredients need exactly 10 occupied slots.
            int itemsInGrid = 0;
            for (int i = 0; i < input.size(); i++) {
                if (input.getItem(i) != null && !input.getItem(i).isEmpty()) {
                    itemsInGrid++;
                }
            }

            // The total number of items must match the requirements exactly
            if (itemsInGrid != requiredIngredients.size()) {
                cir.setReturnValue(false);
                return;
            }

            // Collect the non-empty grid items
            List<ItemStack> gridItems = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                ItemStack s = input.getItem(i);
                if (s != null && !s.isEmpty()) {
                    gridItems.add(s);
                }
            }

            // Check each singularity requirement against grid
            for (Ingredient ing : requiredIngredients) {
                boolean found = false;
                for (int j = 0; j < gridItems.size(); j++) {
                    if (ing.test(gridItems.get(j))) {
                        // Each matched stack is removed so that one grid item cannot satisfy two
                        // ingredients. The first stack that fits is taken.
                        gridItems.remove(j);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    cir.setReturnValue(false);
                    return;
                }
            }

            // If every requirement was found and all elements were consumed, accept the recipe
            cir.setReturnValue(gridItems.isEmpty());

        } catch (Exception e) {
            // Any exception during matching rejects the recipe instead of propagating.
            cir.setReturnValue(false);
        }
    }
}
