// Stand-in for Minecraft's SpawnPlacementType: a placement rule.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public interface SpawnPlacementType { boolean isSpawnPositionOk(LevelReader l, BlockPos p, EntityType<?> t); }
