// Stand-in for NeoForge's LootTableIdCondition: loot table id check.
package net.neoforged.neoforge.common.loot;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
public record LootTableIdCondition(ResourceLocation id) implements LootItemCondition {
    public static final MapCodec<LootTableIdCondition> CODEC = ResourceLocation.CODEC.fieldOf("loot_table_id").xmap(LootTableIdCondition::new, LootTableIdCondition::id);
    public LootItemConditionType getType() { return LootItemConditions.LOOT_TABLE_ID; }
    public boolean test(LootContext context) { return id.equals(context.getQueriedLootTableId()); }
    public static Builder builder(ResourceLocation id) { return new Builder(id); }
    public record Builder(ResourceLocation id) implements LootItemCondition.Builder {
        public LootItemCondition build() { return new LootTableIdCondition(id); }
    }
}
