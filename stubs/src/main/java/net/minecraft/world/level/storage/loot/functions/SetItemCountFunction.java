// Stand-in for Minecraft's SetItemCountFunction: set count.
package net.minecraft.world.level.storage.loot.functions;
import net.minecraft.data.*;
import net.minecraft.world.level.storage.loot.providers.number.*;
public class SetItemCountFunction {
    /**
     * Built function only gives JSON; Minecraft's sets the count.
     */
    public static LootItemFunction.Builder setCount(NumberProvider value) { return () -> () -> PlainJson.obj("function", "minecraft:set_count", "count", value); }
}
