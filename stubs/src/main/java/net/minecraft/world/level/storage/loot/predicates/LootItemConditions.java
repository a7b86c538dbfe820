// Stand-in for Minecraft's LootItemConditions: condition ids (incl. NeoForge's loot_table_id).
package net.minecraft.world.level.storage.loot.predicates;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.loot.*;
public class LootItemConditions {
    public static final LootItemConditionType RANDOM_CHANCE = new LootItemConditionType("minecraft:random_chance", LootItemRandomChanceCondition.CODEC);
    public static final LootItemConditionType LOOT_TABLE_ID = new LootItemConditionType("neoforge:loot_table_id", LootTableIdCondition.CODEC);
    /**
     * Only these two ids resolve; any other throws NoSuchElementException.
     */
    static LootItemConditionType get(ResourceLocation id) { return Stream.of(RANDOM_CHANCE, LOOT_TABLE_ID).filter(t -> t.id().equals(id)).findFirst().get(); }
}
