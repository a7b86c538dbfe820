// Stand-in for Minecraft's LevelAccessor: a level that can be changed (blocks, entities).
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    boolean destroyBlock(BlockPos pos, boolean dropBlock);
    boolean addFreshEntity(Entity entity);
    long getDayTime();
    MinecraftServer getServer();
}
