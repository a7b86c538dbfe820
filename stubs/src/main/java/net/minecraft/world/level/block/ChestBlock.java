// Stand-in for Minecraft's ChestBlock: the chest block kind.
package net.minecraft.world.level.block;
public class ChestBlock extends Block {
    public ChestBlock(Properties properties) { super(properties); }
}
