// Stand-in for Minecraft's LootContextParamSets: loot table kinds.
package net.minecraft.world.level.storage.loot.parameters;
public class LootContextParamSets {
    public static final LootContextParamSet EMPTY = new LootContextParamSet("empty"), CHEST = new LootContextParamSet("chest"), BLOCK = new LootContextParamSet("block");
}
