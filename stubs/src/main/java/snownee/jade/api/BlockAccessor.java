// Stand-in for Jade's BlockAccessor: the block being looked at.
package snownee.jade.api;
import net.minecraft.world.level.block.entity.*;
public interface BlockAccessor {
    BlockEntity getBlockEntity();
}
