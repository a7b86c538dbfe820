// Stand-in for Minecraft's EnchantmentAttributeEffect: a per-level attribute modifier.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.enchantment.*;

public record EnchantmentAttributeEffect(ResourceLocation id, Holder<Attribute> attribute, LevelBasedValue amount, AttributeModifier.Operation operation) {}
