// Stand-in for NeoForge's NeoForgeRegistries: NeoForge's own registries.
package net.neoforged.neoforge.registries;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.crafting.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.common.world.*;
public class NeoForgeRegistries {
    public static Registry<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = make(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    public static Registry<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = make(Keys.BIOME_MODIFIER_SERIALIZERS);
    public static Registry<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = make(Keys.CONDITION_CODECS);
    public static Registry<IngredientType<?>> INGREDIENT_TYPES = make(Keys.INGREDIENT_TYPES);
    /**
     * Each registry is made and added to the root registry as soon as this class loads; NeoForge
     * instead builds them with a RegistryBuilder and adds them during its NewRegistryEvent.
     */
    static <T> Registry<T> make(ResourceKey<Registry<T>> key) { return Registry.register((Registry) BuiltInRegistries.REGISTRY, key.location(), new MappedRegistry<>(key, Lifecycle.stable())); }
    public static class Keys {
        public static ResourceKey<Registry<MapCodec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("global_loot_modifier_serializers");
        public static ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = key("biome_modifier_serializers");
        public static ResourceKey<Registry<MapCodec<? extends ICondition>>> CONDITION_CODECS = key("condition_codecs");
        public static ResourceKey<Registry<IngredientType<?>>> INGREDIENT_TYPES = key("ingredient_serializer");
        public static ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("biome_modifier");
        static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name)); }
    }
}
