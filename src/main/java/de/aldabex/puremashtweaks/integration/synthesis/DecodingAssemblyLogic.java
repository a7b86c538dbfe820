/*
 * Places an incoming item stack into grid slots using a layout saved on a memory card. It reads
 * the card's GridItems list of slot and item pairs and keeps only the slots that want this exact
 * item and are below their goal. It fills those slots, fullest first, writing through the
 * ItemStackWrapper unless simulating, and returns what could not be placed.
 */
package de.aldabex.puremashtweaks.integration.synthesis;

import de.aldabex.puremashtweaks.api.common.wrapper.ItemStackWrapper;
import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DecodingAssemblyLogic {

    // Distributes the incoming stack into the grid slots recorded on the memory card
    public static @NotNull ItemStack distribute(
            Level level,
            ItemStackWrapper network,
            @NotNull ItemStack stack,
            @NotNull ItemStack card,
            boolean simulate
    ) {
        // When nothing can be placed, the caller gets back the same stack instance it passed in.
        if (level == null || stack.isEmpty()) return stack;
        if (card.isEmpty() || !card.is(ModItems.MEMORY_CARD.get())) return stack;

        // 1. Read Data from Component
        CompoundTag data = card.get(ModDataComponents.RECIPE_CARD_DATA.get());
        if (data == null || !data.contains("GridItems")) return stack;

        ListTag gridItems = data.getList("GridItems", Tag.TAG_COMPOUND);
        // The work is done on a copy, so the caller's stack is never changed, and simulate still
        // gives an accurate remainder.
        ItemStack remainder = stack.copy();

        HolderLookup.Provider provider = level.registryAccess();
        List<RecipeTarget> activeTargets = new ArrayList<>();

        // 2. Map the Grid Slots (Parse NBT inside the Component)
        for (int i = 0; i < gridItems.size(); i++) {
            CompoundTag tag = gridItems.getCompound(i);
            int slot = tag.getInt("Slot");
            CompoundTag itemTag = tag.getCompound("Item");

            // If an entry's item fails to parse, that entry is skipped and the other entries are
            // still used.
            Optional<ItemStack> recipeStackOpt = ItemStack.parse(provider, itemTag);

            if (recipeStackOpt.isPresent()) {
                ItemStack recipeStack = recipeStackOpt.get();
                if (ItemStack.isSameItemSameComponents(remainder, recipeStack)) {
                    ItemStack currentStack = network.getStackInSlot(slot);
                    int currentCount = currentStack.isEmpty() ? 0 : currentStack.getCount();
                    int targetCount = recipeStack.getCount();

                    // The card's recipe count is the fill goal; slots already at or above it, or
                    // holding another item, are skipped.
                    if (currentCount < targetCount && (currentStack.isEmpty() || ItemStack.isSameItemSameComponents(currentStack, recipeStack))) {
                        activeTargets.add(new RecipeTarget(slot, targetCount, currentCount, currentStack));
                    }
                }
            }
        }

        if (activeTargets.isEmpty()) return stack;

        // 3. Fill the slots, starting with the one holding the most items
        activeTargets.sort((a, b) -> Integer.compare(b.currentCount, a.currentCount));

        for (RecipeTarget target : activeTargets) {
            int needed = target.targetCount - target.currentCount;
            if (needed <= 0) continue;

            int allowedToInsert = Math.min(remainder.getCount(), needed);
            if (allowedToInsert <= 0) continue;

            if (!simulate) {
                if (target.currentStack.isEmpty()) {
                    // An empty slot gets a new stack cut from the remainder with just the allowed
                    // count.
                    network.setStackInSlot(target.slot, remainder.copyWithCount(allowedToInsert));
                } else {
                    // The snapshot is copied before it grows, so the stack read from the wrapper
                    // is not changed in place.
                    ItemStack newStack = target.currentStack.copy();
                    newStack.grow(allowedToInsert);
                    network.setStackInSlot(target.slot, newStack);
                }
            }

            // This shrink happens in simulate mode too, so the returned remainder shows what a
            // real insert would leave.
            remainder.shrink(allowedToInsert);
            if (remainder.isEmpty()) break;
        }

        return remainder;
    }

    /**
     * A snapshot of one slot taken during the scan; its counts are not updated while filling.
     */
    private static class RecipeTarget {
        final int slot;
        final int targetCount;
        final int currentCount;
        final ItemStack currentStack;

        RecipeTarget(int slot, int targetCount, int currentCount, ItemStack currentStack) {
            this.slot = slot;
            this.targetCount = targetCount;
            this.currentCount = currentCount;
            this.currentStack = currentStack;
        }
    }
}
