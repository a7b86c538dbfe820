// Stand-in for Minecraft's EnchantmentEffectComponents: effect component types of enchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.effects.*;

public interface EnchantmentEffectComponents {
    /**
     * Built with no persistent codec, unlike Minecraft's component type.
     */
    DataComponentType<List<EnchantmentAttributeEffect>> ATTRIBUTES = Registry.register(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace("attributes"), DataComponentType.<List<EnchantmentAttributeEffect>>builder().build());
}
