// Stand-in for Minecraft's RecipeSerializer: the JSON and network codecs of a recipe class.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", ShapedRecipe.CODEC);
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", ShapelessRecipe.CODEC);
    RecipeSerializer<AbstractCookingRecipe> SMELTING_RECIPE = register("smelting", AbstractCookingRecipe.codec(RecipeType.SMELTING, 200));
    RecipeSerializer<AbstractCookingRecipe> BLASTING_RECIPE = register("blasting", AbstractCookingRecipe.codec(RecipeType.BLASTING, 100));
    MapCodec<T> codec();
    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();

    private static <T extends Recipe<?>> RecipeSerializer<T> register(String id, MapCodec<T> c) {
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(id), new RecipeSerializer<T>() {
            public MapCodec<T> codec() { return c; }
            // Network encoding goes through an NBT compound built with the map codec, not the
            // dedicated stream codecs Minecraft's serializers have.
            public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return (StreamCodec) ByteBufCodecs.COMPOUND_TAG.map(t -> c.codec().parse(NbtOps.INSTANCE, t).getOrThrow(), r -> (CompoundTag) c.codec().encodeStart(NbtOps.INSTANCE, r).getOrThrow()); }
        });
    }
}
