// Stand-in for Minecraft's LootItemCondition: a loot condition.
package net.minecraft.world.level.storage.loot.predicates;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Looks up only the two types in LootItemConditions; Minecraft dispatches through a registry.
     */
    Codec<LootItemCondition> DIRECT_CODEC = ResourceLocation.CODEC.dispatch("condition", c -> c.getType().id(), id -> LootItemConditions.get(id).codec());
    LootItemConditionType getType();
    interface Builder { LootItemCondition build(); }
}
