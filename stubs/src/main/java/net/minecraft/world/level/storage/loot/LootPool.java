// Stand-in for Minecraft's LootPool: rolls and entries of one pool.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
public record LootPool(NumberProvider rolls, NumberProvider bonusRolls, List<LootPoolEntryContainer> entries) {
    public static Builder lootPool() { return new Builder(); }
    public static class Builder {
        NumberProvider rolls = ConstantValue.exactly(1);
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        public Builder setRolls(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder add(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.build()); return this; }
        public LootPool build() { return new LootPool(rolls, ConstantValue.exactly(0), List.copyOf(entries)); }
    }
}
