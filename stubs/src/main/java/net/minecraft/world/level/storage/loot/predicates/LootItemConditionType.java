// Stand-in for Minecraft's LootItemConditionType: a condition codec.
package net.minecraft.world.level.storage.loot.predicates;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
/**
 * Holds an id; Minecraft's holds only the codec.
 */
public record LootItemConditionType(ResourceLocation id, MapCodec<? extends LootItemCondition> codec) {
    LootItemConditionType(String id, MapCodec<? extends LootItemCondition> codec) { this(ResourceLocation.parse(id), codec); }
}
