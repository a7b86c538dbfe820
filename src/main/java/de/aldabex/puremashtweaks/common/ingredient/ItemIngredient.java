package de.aldabex.puremashtweaks.common.ingredient;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.aldabex.puremashtweaks.init.registry.ModIngredients;

import io.netty.buffer.ByteBuf;

import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any stack whose item has this registry ID. The ID is only looked up when testing or
 * listing, so it may name an item that is not registered.
 */
public record ItemIngredient(ResourceLocation item) implements ICustomIngredient {
    /**
     * Map codec for an item ingredient.<br>
     * It reads the ID of the item.
     */
    public static final MapCodec<ItemIngredient> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(ResourceLocation.CODEC.fieldOf("item").forGetter(ItemIngredient::item))
            .apply(instance, ItemIngredient::new));

    @Override
    public boolean test(@NotNull ItemStack stack) {
        // Don't check the count, just the item. An unregistered ID matches nothing, not the
        // registry's default (air, which every empty stack is).
        return BuiltInRegistries.ITEM.containsKey(this.item) && stack.is(BuiltInRegistries.ITEM.get(this.item));
    }

    @Override
    public @NotNull Stream<ItemStack> getItems() {
        // An unregistered ID is listed as EMPTY instead of whatever the registry returns for a
        // missing key.
        return Stream.of(BuiltInRegistries.ITEM.containsKey(this.item)
                ? new ItemStack(BuiltInRegistries.ITEM.get(this.item))
                : ItemStack.EMPTY);
    }

    @Override
    public boolean isSimple() {
        // Non-simple, so matching always goes through test() and not the listed stacks.
        return false;
    }

    @Override
    public @NotNull IngredientType<?> getType() {
        return ModIngredients.NBT_ITEM.get();
    }

    /** Stream codec for an item ingredient. */
    public static final StreamCodec<ByteBuf, ItemIngredient> STREAM_CODEC = ResourceLocation.STREAM_CODEC
            .map(ItemIngredient::new, ItemIngredient::item);
}
