// Stand-in for Minecraft's SpawnPlacementTypes: placement rules.
package net.minecraft.world.entity;
public interface SpawnPlacementTypes { SpawnPlacementType NO_RESTRICTIONS = (l, p, t) -> true; }
