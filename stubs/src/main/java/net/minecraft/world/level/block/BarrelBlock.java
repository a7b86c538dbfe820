// Stand-in for Minecraft's BarrelBlock: the barrel block kind.
package net.minecraft.world.level.block;
public class BarrelBlock extends Block {
    public BarrelBlock(Properties properties) { super(properties); }
}
