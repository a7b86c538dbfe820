// Stand-in for Minecraft's BuiltInRegistries: built-in registries and the registry of registries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
    public static Registry<? extends Registry<?>> REGISTRY = new MappedRegistry<Registry<?>>(ResourceKey.createRegistryKey(Registry.ROOT_REGISTRY_NAME), null);
    public static Registry<SoundEvent> SOUND_EVENT = simple(Registries.SOUND_EVENT);
    public static DefaultedRegistry<Block> BLOCK = defaulted(Registries.BLOCK, "air");
    public static DefaultedRegistry<Item> ITEM = defaulted(Registries.ITEM, "air");
    public static DefaultedRegistry<EntityType<?>> ENTITY_TYPE = defaulted(Registries.ENTITY_TYPE, "pig");
    public static Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = simple(Registries.BLOCK_ENTITY_TYPE);
    public static Registry<MobEffect> MOB_EFFECT = simple(Registries.MOB_EFFECT);
    public static Registry<Attribute> ATTRIBUTE = simple(Registries.ATTRIBUTE);
    public static DefaultedRegistry<VillagerProfession> VILLAGER_PROFESSION = defaulted(Registries.VILLAGER_PROFESSION, "none");
    public static Registry<MenuType<?>> MENU = simple(Registries.MENU);
    public static Registry<RecipeType<?>> RECIPE_TYPE = simple(Registries.RECIPE_TYPE);
    public static Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = simple(Registries.RECIPE_SERIALIZER);
    public static Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = simple(Registries.DATA_COMPONENT_TYPE);
    public static Registry<DataComponentType<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = simple(Registries.ENCHANTMENT_EFFECT_COMPONENT_TYPE);
    public static Registry<CreativeModeTab> CREATIVE_MODE_TAB = simple(Registries.CREATIVE_MODE_TAB);
    public static Registry<ArmorMaterial> ARMOR_MATERIAL = simple(Registries.ARMOR_MATERIAL);
    static boolean bootstrapped;
    static { load("net.neoforged.neoforge.registries.NeoForgeRegistries"); }
    static <T> Registry<T> simple(ResourceKey<? extends Registry<T>> key) { return add(new MappedRegistry<>(key, null)); }
    static <T> DefaultedRegistry<T> defaulted(ResourceKey<? extends Registry<T>> key, String def) { return add(new DefaultedMappedRegistry<>(def, key, null, false)); }
    static <R extends Registry<?>> R add(R r) {
        Registry.register((Registry) REGISTRY, r.key().location(), r);
        return r;
    }
    /**
     * Minecraft fills the registries and then freezes and validates them; this stub only
     * initialises the named classes, skipping any not on the classpath, and neither freezes nor
     * validates.
     */
    public static synchronized void bootStrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        for (String n : ("sounds.SoundEvents core.component.DataComponents world.level.block.Blocks world.item.Items world.entity.EntityType world.level.block.entity.BlockEntityType "
                + "world.effect.MobEffects world.entity.ai.attributes.Attributes world.entity.npc.VillagerProfession world.inventory.MenuType world.item.crafting.RecipeType "
                + "world.item.crafting.RecipeSerializer world.item.ArmorMaterials world.item.CreativeModeTabs").split(" ")) load("net.minecraft." + n);
    }
    static void load(String name) {
        try {
            Class.forName(name, true, BuiltInRegistries.class.getClassLoader());
        } catch (ClassNotFoundException ignored) {}
    }
}
