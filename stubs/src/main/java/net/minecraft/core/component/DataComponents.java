// Stand-in for Minecraft's DataComponents: vanilla component types.
package net.minecraft.core.component;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
public class DataComponents {
    static Codec<ItemEnchantments> ENCH = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(m -> {
        Map<Holder<Enchantment>, Integer> r = new LinkedHashMap<>();
        m.forEach((id, l) -> r.put(Holder.Reference.createStandAlone(null, ResourceKey.create(Registries.ENCHANTMENT, id)), l));
        return new ItemEnchantments(r);
    }, e -> {
        Map<ResourceLocation, Integer> r = new LinkedHashMap<>();
        e.map().forEach((h, l) -> h.unwrapKey().ifPresent(k -> r.put(k.location(), l)));
        return r;
    });
    public static DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", CompoundTag.CODEC.xmap(CustomData::of, CustomData::copyTag));
    public static DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
    public static DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
    public static DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static DataComponentType<Unbreakable> UNBREAKABLE = register("unbreakable", Codec.BOOL.optionalFieldOf("show_in_tooltip", true).xmap(Unbreakable::new, Unbreakable::showInTooltip).codec());
    /**
     * Registered with no codec, so it is neither saved nor loaded, unlike Minecraft, where custom
     * names persist.
     */
    public static DataComponentType<Component> CUSTOM_NAME = register("custom_name", null);
    public static DataComponentType<Rarity> RARITY = register("rarity", Codec.STRING.xmap(n -> Rarity.valueOf(n.toUpperCase()), r -> r.name().toLowerCase()));
    public static DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ENCH);
    /**
     * Codec.unit decodes any input to the empty modifiers and encodes nothing, unlike Minecraft's
     * codec, which keeps the modifier list.
     */
    public static DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", Codec.unit(ItemAttributeModifiers.EMPTY));
    public static DataComponentType<Unit> FIRE_RESISTANT = register("fire_resistant", Unit.CODEC);
    public static DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = register("stored_enchantments", ENCH);
    static <T> DataComponentType<T> register(String name, Codec<T> codec) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), DataComponentType.<T>builder().persistent(codec).build()); }
}
