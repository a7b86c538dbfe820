// Stand-in for Minecraft's ReloadableServerRegistries: the loot tables loaded from data/<ns>/loot_table.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
public class ReloadableServerRegistries {
    public record Holder(Map<ResourceLocation, LootTable> tables) {
        public LootTable getLootTable(ResourceKey<LootTable> key) { return tables.getOrDefault(key.location(), LootTable.EMPTY); }
    }
}
