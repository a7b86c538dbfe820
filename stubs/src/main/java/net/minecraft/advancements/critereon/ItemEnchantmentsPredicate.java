// Stand-in for Minecraft's ItemEnchantmentsPredicate: enchantment checks.
package net.minecraft.advancements.critereon;
import java.util.*;
/**
 * No matching here; Minecraft's checks stack enchantments.
 */
public abstract class ItemEnchantmentsPredicate implements ItemSubPredicate {
    List<EnchantmentPredicate> enchantments;
    public static StoredEnchantments storedEnchantments(List<EnchantmentPredicate> enchantments) {
        StoredEnchantments e = new StoredEnchantments();
        e.enchantments = enchantments;
        return e;
    }
    public static class StoredEnchantments extends ItemEnchantmentsPredicate { }
}
