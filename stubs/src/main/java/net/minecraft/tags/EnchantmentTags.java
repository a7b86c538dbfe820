// Stand-in for Minecraft's EnchantmentTags: enchantment tags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
public interface EnchantmentTags {
    TagKey<Enchantment> IN_ENCHANTING_TABLE = create("in_enchanting_table");
    TagKey<Enchantment> ON_RANDOM_LOOT = create("on_random_loot");
    TagKey<Enchantment> TRADEABLE = create("tradeable");
    private static TagKey<Enchantment> create(String name) { return TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
}
