// Stand-in for NeoForge's IngredientType: the codecs of a custom ingredient.
package net.neoforged.neoforge.common.crafting;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record IngredientType<T extends ICustomIngredient>(com.mojang.serialization.MapCodec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {}
