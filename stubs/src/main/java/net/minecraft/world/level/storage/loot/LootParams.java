// Stand-in for Minecraft's LootParams: the level a loot table is rolled in.
package net.minecraft.world.level.storage.loot;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public record LootParams(ServerLevel getLevel) {
    public record Builder(ServerLevel level) { public LootParams create(LootContextParamSet set) { return new LootParams(level); } }
}
