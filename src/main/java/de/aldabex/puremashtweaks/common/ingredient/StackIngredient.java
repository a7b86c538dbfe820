package de.aldabex.puremashtweaks.common.ingredient;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.aldabex.puremashtweaks.init.registry.ModIngredients;

import java.util.stream.Stream;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;

import org.jetbrains.annotations.NotNull;

/** An ingredient that matches the item of a given item stack. */
public record StackIngredient(ItemStack item) implements ICustomIngredient {
    /**
     * Map codec for a stack ingredient.<br>
     * It reads a strict item stack.
     */
    public static final MapCodec<StackIngredient> MAP_CODEC = RecordCodecBuilder
            .mapCodec(instance -> instance
                    .group(ItemStack.STRICT_CODEC.fieldOf("item").forGetter(StackIngredient::item))
                    .apply(instance, StackIngredient::new));

    /**
     * Components on the stored stack are ignored as well, so only the item type decides.
     */
    @Override
    public boolean test(@NotNull ItemStack stack) {
        // Don't check the count, just the item.
        return ItemStack.isSameItem(stack, this.item);
    }

    @Override
    public @NotNull Stream<ItemStack> getItems() {
        // The stored stack is returned unchanged, so its count and components are what getItems()
        // reports.
        return Stream.of(this.item);
    }

    @Override
    public boolean isSimple() {
        // Non-simple, so matching uses test() and inputs need not carry the listed stack's
        // components.
        return false;
    }

    @Override
    public @NotNull IngredientType<?> getType() {
        return ModIngredients.STACK_ITEM.get();
    }

    /** Stream codec for a stack ingredient. */
    public static final StreamCodec<RegistryFriendlyByteBuf, StackIngredient> STREAM_CODEC = ItemStack.STREAM_CODEC
            .map(StackIngredient::new, StackIngredient::item);
}
