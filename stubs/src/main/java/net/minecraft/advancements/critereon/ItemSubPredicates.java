// Stand-in for Minecraft's ItemSubPredicates: sub-check kinds.
package net.minecraft.advancements.critereon;
public class ItemSubPredicates {
    public static final ItemSubPredicate.Type<ItemEnchantmentsPredicate.StoredEnchantments> STORED_ENCHANTMENTS = new ItemSubPredicate.Type<>("minecraft:stored_enchantments");
}
