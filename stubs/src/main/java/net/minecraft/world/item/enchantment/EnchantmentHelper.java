// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from a stack's components.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> e, ItemStack s) { return s.getEnchantmentLevel(e); }
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack s) { return s.getOrDefault(s.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
}
