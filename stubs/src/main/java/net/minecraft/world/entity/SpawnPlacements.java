// Stand-in for Minecraft's SpawnPlacements: spawn predicate shape.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
public class SpawnPlacements {
    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> t, ServerLevelAccessor l, MobSpawnType s, BlockPos p, RandomSource r); }
}
