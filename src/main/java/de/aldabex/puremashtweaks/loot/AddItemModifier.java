/*
 * A global loot modifier that appends one configured item stack to the generated loot once its
 * conditions pass. CODEC reads the "conditions" and "item" JSON fields and builds the modifier
 * through the constructor. codec() hands back that same CODEC, which ModLootModifiers registers as
 * "add_item".
 */
package de.aldabex.puremashtweaks.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a copy of one stack to the generated loot when all conditions pass.
 */
public class AddItemModifier extends LootModifier {
    /**
     * Both fields use fieldOf, so a modifier file missing either key fails to decode.
     */
    public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            IGlobalLootModifier.LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions),
            ItemStack.CODEC.fieldOf("item").forGetter(modifier -> modifier.item)
    ).apply(instance, AddItemModifier::new));

    /**
     * Kept for the modifier's whole life; only copies of it ever enter loot lists.
     */
    private final ItemStack item;

    public AddItemModifier(LootItemCondition[] conditionsIn, ItemStack item) {
        super(conditionsIn);
        this.item = item;
    }

    /**
     * LootModifier calls this only after every condition has passed.
     */
    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(@NotNull ObjectArrayList<ItemStack> generatedLoot, @NotNull LootContext context) {
        // A copy, so the stored stack is never handed out and changed.
        generatedLoot.add(this.item.copy());
        // The list passed in is changed in place and returned, one entry longer, with its earlier
        // entries untouched.
        return generatedLoot;
    }

    @Override
    public @NotNull MapCodec<? extends IGlobalLootModifier> codec() {
        // Must be the instance registered under "add_item" so the modifier's type resolves to this
        // codec.
        return CODEC;
    }
}
