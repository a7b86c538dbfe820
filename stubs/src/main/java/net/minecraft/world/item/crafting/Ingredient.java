// Stand-in for Minecraft/NeoForge's Ingredient: accepted items or a custom ingredient.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.crafting.*;
import net.neoforged.neoforge.registries.*;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0], null);
    static final Codec<Item> ITEM = BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").codec();
    static final Codec<ICustomIngredient> CUSTOM = NeoForgeRegistries.INGREDIENT_TYPES.byNameCodec().dispatch("type", ICustomIngredient::getType, IngredientType::codec);
    public static final Codec<Ingredient> CODEC = new Codec<>() {
        public <T> DataResult<Pair<Ingredient, T>> decode(DynamicOps<T> ops, T in) {
            if (ops.getStream(in).isSuccess()) return ITEM.listOf().parse(ops, in).map(l -> Pair.of(of(l.stream().map(ItemStack::new)), in));
            if (ops.get(in, "type").isSuccess()) return CUSTOM.parse(ops, in).map(c -> Pair.of(new Ingredient(c), in));
            // Any map without a type is read as an item entry; Minecraft also accepts a tag entry,
            // which fails to parse here.
            return ITEM.parse(ops, in).map(i -> Pair.of(of(i), in));
        }

        public <T> DataResult<T> encode(Ingredient i, DynamicOps<T> ops, T prefix) {
            if (i.custom != null) return CUSTOM.encode(i.custom, ops, prefix);
            List<Item> l = Arrays.stream(i.items).map(ItemStack::getItem).toList();
            return l.size() == 1 ? ITEM.encode(l.get(0), ops, prefix) : ITEM.listOf().encode(l, ops, prefix);
        }
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.OPTIONAL_STREAM_CODEC.apply(ByteBufCodecs.list())
            .map(l -> of(l.stream()), i -> List.of(i.getItems()));
    final ItemStack[] items;
    final ICustomIngredient custom;

    Ingredient(ItemStack[] items, ICustomIngredient custom) {
        this.items = items;
        this.custom = custom;
    }

    public Ingredient(ICustomIngredient custom) { this(null, custom); }
    public static Ingredient of(ItemLike... items) { return of(Arrays.stream(items).map(ItemStack::new)); }
    public static Ingredient of(ItemStack... stacks) { return of(Arrays.stream(stacks)); }

    public static Ingredient of(Stream<ItemStack> stacks) {
        ItemStack[] a = stacks.filter(s -> !s.isEmpty()).toArray(ItemStack[]::new);
        return a.length == 0 ? EMPTY : new Ingredient(a, null);
    }

    public boolean test(ItemStack s) {
        if (s == null) return false;
        if (custom != null) return custom.test(s);
        if (isEmpty()) return s.isEmpty();
        for (ItemStack c : items) if (c.is(s.getItem())) return true;
        return false;
    }

    public ItemStack[] getItems() { return custom != null ? custom.getItems().toArray(ItemStack[]::new) : items; }
    public boolean isEmpty() { return custom == null && items.length == 0; }
}
