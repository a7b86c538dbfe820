// Stand-in for NeoForge's RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    private final Map<EntityType<?>, MergedSpawnPredicate<?>> map;
    public RegisterSpawnPlacementsEvent(Map<EntityType<?>, MergedSpawnPredicate<?>> map) { this.map = map; }

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> p, Operation op) {
        MergedSpawnPredicate<T> o = (MergedSpawnPredicate<T>) map.get(type);
        map.put(type, new MergedSpawnPredicate<T>(o == null || op == Operation.REPLACE ? p : (t, l, r, pos, rnd) -> op == Operation.OR
                ? o.predicate().test(t, l, r, pos, rnd) || p.test(t, l, r, pos, rnd) : o.predicate().test(t, l, r, pos, rnd) && p.test(t, l, r, pos, rnd),
                placement, heightmap));
    }

    public enum Operation { OR, AND, REPLACE }

    public record MergedSpawnPredicate<T extends Entity>(SpawnPlacements.SpawnPredicate<T> predicate, SpawnPlacementType spawnType,
            Heightmap.Types heightmapType) {
    }
}
