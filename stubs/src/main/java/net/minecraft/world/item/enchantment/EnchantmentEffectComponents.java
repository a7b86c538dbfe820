// Stand-in for Minecraft's EnchantmentEffectComponents: effect component types of enchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.effects.*;

public interface EnchantmentEffectComponents {
    DataComponentType<List<EnchantmentAttributeEffect>> ATTRIBUTES = DataComponentType.<List<EnchantmentAttributeEffect>>builder().build();
}
