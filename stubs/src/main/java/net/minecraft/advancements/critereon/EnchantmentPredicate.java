// Stand-in for Minecraft's EnchantmentPredicate: enchantment and levels.
package net.minecraft.advancements.critereon;
public record EnchantmentPredicate(net.minecraft.core.Holder<net.minecraft.world.item.enchantment.Enchantment> enchantments, MinMaxBounds.Ints levels) { }
