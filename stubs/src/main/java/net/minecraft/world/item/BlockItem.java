// Stand-in for Minecraft's BlockItem: the item form of a block; its name key comes from the block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
    public String getDescriptionId() { return block.getDescriptionId(); }
}
