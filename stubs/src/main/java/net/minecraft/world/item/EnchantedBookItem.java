// Stand-in for Minecraft's EnchantedBookItem: books keep enchantments in STORED_ENCHANTMENTS.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties p) { super(p); }

    public static ItemStack createForEnchantment(EnchantmentInstance e) {
        ItemStack s = new ItemStack(Items.ENCHANTED_BOOK);
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        m.set(e.enchantment, e.level);
        s.set(DataComponents.STORED_ENCHANTMENTS, m.toImmutable());
        return s;
    }
}
