// Stand-in for Minecraft's ItemEnchantmentsPredicate: enchantment checks.
package net.minecraft.advancements.critereon;
import java.util.*;
public abstract class ItemEnchantmentsPredicate implements ItemSubPredicate {
    List<EnchantmentPredicate> enchantments;
    public static Enchantments enchantments(List<EnchantmentPredicate> enchantments) {
        Enchantments e = new Enchantments();
        e.enchantments = enchantments;
        return e;
    }
    public static class Enchantments extends ItemEnchantmentsPredicate { }
}
