// Stand-in for Minecraft's LootItemRandomChanceCondition: random chance.
package net.minecraft.world.level.storage.loot.predicates;
import com.mojang.serialization.*;
import net.minecraft.world.level.storage.loot.*;
public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static final MapCodec<LootItemRandomChanceCondition> CODEC = Codec.FLOAT.fieldOf("chance").xmap(LootItemRandomChanceCondition::new, LootItemRandomChanceCondition::probability);
    public LootItemConditionType getType() { return LootItemConditions.RANDOM_CHANCE; }
    public boolean test(LootContext context) { return context.getRandom().nextFloat() < probability; }
    public static LootItemCondition.Builder randomChance(float probability) { return () -> new LootItemRandomChanceCondition(probability); }
}
