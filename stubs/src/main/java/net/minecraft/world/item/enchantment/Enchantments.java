// Stand-in for Minecraft's Enchantments: keys of the vanilla enchantments the project names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = key("protection"), SHARPNESS = key("sharpness"), FIRE_ASPECT = key("fire_aspect"),
            SWEEPING_EDGE = key("sweeping_edge"), UNBREAKING = key("unbreaking"), POWER = key("power"), FLAME = key("flame");

    static ResourceKey<Enchantment> key(String n) { return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(n)); }
}
