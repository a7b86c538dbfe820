// Stand-in for NeoForge's IItemExtension: NeoForge's extra Item hooks.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public interface IItemExtension {
    default ResourceLocation getArmorTexture(ItemStack s, Entity e, EquipmentSlot slot, ArmorMaterial.Layer l, boolean inner) { return null; }
    default int getEnchantmentLevel(ItemStack s, Holder<Enchantment> e) { return s.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(e); }
}
