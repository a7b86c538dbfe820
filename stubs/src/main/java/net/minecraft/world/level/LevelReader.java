// Stand-in for Minecraft's LevelReader: block, height, sky and registry queries of a level.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
public interface LevelReader extends BlockGetter {
    int getHeight(Heightmap.Types type, int x, int z);
    int getMinBuildHeight();
    int getMaxBuildHeight();
    boolean canSeeSky(BlockPos pos);
    RegistryAccess registryAccess();
    boolean isClientSide();
}
