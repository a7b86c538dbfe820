// Stand-in for Minecraft's RecipeSerializer: the JSON and network codecs of a recipe class.
package net.minecraft.world.item.crafting;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public interface RecipeSerializer<T extends Recipe<?>> {
    com.mojang.serialization.MapCodec<T> codec();
    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
