/*
 * Keeps one engineer attached to each marker tagged puremash_engineer_spawn that lies within 128
 * blocks of a player, checked once every 20 ticks on server levels. For each tagged marker it
 * picks the nearest engineer in a 128-block box that no other found marker has claimed. It stores
 * that engineer's UUID in the marker's persistent data under LinkedEngineerUUID and pulls it back
 * beyond 100 blocks. With none nearby, the stored UUID is looked up in the level and that engineer
 * is teleported home; only if it is not found is a new persistent engineer spawned and linked.
 */
package de.aldabex.puremashtweaks.entity;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Marker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class StructureSpawnHandler {

    public static void onLevelTick(LevelTickEvent.Post event) {
        // Client levels are skipped, so spawning and teleporting happen on the server only.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // For example game times 40 and 60 run, while 41 to 59 return here.
        if (level.getGameTime() % 20 != 0) return;

        // A set, because players standing close together find the same markers, and each marker
        // must be handled once per pass.
        Set<Marker> uniqueMarkers = new HashSet<>();

        for (Player player : level.players()) {
            AABB searchArea = player.getBoundingBox().inflate(128);
            List<Marker> markers = level.getEntitiesOfClass(Marker.class, searchArea);
            uniqueMarkers.addAll(markers);
        }

        for (Marker marker : uniqueMarkers) {
            // Only markers carrying this tag are processed; other markers are ignored.
            if (marker.getTags().contains("puremash_engineer_spawn")) {
                CompoundTag data = marker.getPersistentData();

                // plain entity boundingbox
                AABB physicalSearchArea = marker.getBoundingBox().inflate(128.0);
                List<PureMashEngineerEntity> nearbyEngineers = level.getEntitiesOfClass(PureMashEngineerEntity.class, physicalSearchArea);
                // An engineer linked to another marker stays with it, so each marker keeps its own.
                nearbyEngineers.removeIf(e -> uniqueMarkers.stream().anyMatch(other -> other != marker
                        && other.getPersistentData().contains("LinkedEngineerUUID") && other.getPersistentData().getUUID("LinkedEngineerUUID").equals(e.getUUID())));

                if (!nearbyEngineers.isEmpty()) {

                    // The list is not empty here, so orElse(null) is never used.
                    PureMashEngineerEntity engineer = nearbyEngineers.stream()
                            .min(Comparator.comparingDouble(a -> a.distanceToSqr(marker)))
                            .orElse(null);

                    // Rewritten only when missing or different, so a closer engineer takes over
                    // the link when one appears.
                    if (!data.contains("LinkedEngineerUUID") || !data.getUUID("LinkedEngineerUUID").equals(engineer.getUUID())) {
                        data.putUUID("LinkedEngineerUUID", engineer.getUUID());
                    }

                    // Mehr als 100 Blöcke entfernt: zurück zum Marker teleportieren
                    double distSqr = engineer.distanceToSqr(marker.getX(), marker.getY(), marker.getZ());
                    // Compared squared: 10000 is 100 squared, so an engineer 101 blocks away
                    // (10201) is pulled back and one at 99 (9801) stays.
                    if (distSqr > 10000) {
                        engineer.teleportTo(marker.getX() + 0.5, marker.getY(), marker.getZ() + 0.5);
                    }

                } else {

                    // Defaults to true, so a marker with no stored UUID goes straight to spawning.
                    boolean isTrulyDead = true;

                    if (data.contains("LinkedEngineerUUID")) {
                        UUID engineerUUID = data.getUUID("LinkedEngineerUUID");
                        // Only loaded entities are found; an engineer that is not loaded leaves
                        // isTrulyDead true.
                        Entity existingEntity = level.getEntity(engineerUUID);

                        // An engineer found here is outside the 128-block box or was removed by
                        // the filter above, so it is moved back instead of being replaced.
                        if (existingEntity instanceof PureMashEngineerEntity engineer) {
                            isTrulyDead = false;
                            // Vorhandenes Wesen zum Marker zurückholen statt ein neues zu spawnen
                            engineer.teleportTo(marker.getX() + 0.5, marker.getY(), marker.getZ() + 0.5);
                        }
                    }

                    if (isTrulyDead) {
                        // create can return null; then nothing is spawned and the next 20-tick
                        // pass tries again.
                        PureMashEngineerEntity newEngineer = ModEntities.PUREMASH_ENGINEER.get().create(level);

                        if (newEngineer != null) {
                            newEngineer.moveTo(marker.getX() + 0.5, marker.getY(), marker.getZ() + 0.5, 0, 0);
                            newEngineer.setHomePos(marker.blockPosition());

                            // Nicht despawnen lassen
                            newEngineer.setPersistenceRequired();

                            // The UUID is stored only if the level accepted the entity, so a
                            // rejected spawn keeps the marker's previous data and is retried on a
                            // later pass.
                            if (level.addFreshEntity(newEngineer)) {
                                data.putUUID("LinkedEngineerUUID", newEngineer.getUUID());
                            }
                        }
                    }
                }
            }
        }
    }
}
