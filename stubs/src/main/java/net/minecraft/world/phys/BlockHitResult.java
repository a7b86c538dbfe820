// Stand-in for Minecraft's BlockHitResult: a block hit.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
    Direction direction;
    BlockPos blockPos;
    /**
     * The inside flag is dropped and getType is always BLOCK, unlike Minecraft's miss results.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = blockPos;
    }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
    public Type getType() { return Type.BLOCK; }
}
