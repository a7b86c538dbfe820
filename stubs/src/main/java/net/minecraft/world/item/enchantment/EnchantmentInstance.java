// Stand-in for Minecraft's EnchantmentInstance: an enchantment with a level.
package net.minecraft.world.item.enchantment;

public class EnchantmentInstance {
    public final net.minecraft.core.Holder<Enchantment> enchantment;
    public final int level;

    public EnchantmentInstance(net.minecraft.core.Holder<Enchantment> e, int level) {
        enchantment = e;
        this.level = level;
    }
}
