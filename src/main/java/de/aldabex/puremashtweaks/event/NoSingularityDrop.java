/*
 * Makes mod items whose registry path contains "singularity" hard to lose once they exist as item
 * entities in the world. Tossed and newly joined item entities are tagged with "PureMashHoming" in
 * their persistent data, and joined ones are also made invulnerable and never despawn. On each
 * tick, a tagged entity flies toward the nearest player within 16 blocks and is put into that
 * player's inventory once it is within 1.2 blocks. Every handler shares one set of matching items,
 * which is built on first use.
 */
package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.item.ModItems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "puremashtweaks")
public class NoSingularityDrop {

    /**
     * Built lazily on the first lookup, then reused; null means not built yet. Published only
     * when complete, as the client and server threads both read it.
     */
    private static volatile Set<Item> singularityCache = null;

    /**
     * Matches on item identity only, so any stack of a listed item counts, whatever its count or
     * data. The set is filled in a local variable and assigned once it is complete. Two threads
     * may both build it, but each result holds the same items. The first call resolves every
     * registry entry through reg.get(), so it must come after the items are registered.
     */
    private static boolean isMySingularity(ItemStack stack) {
        // Caching our items in a HashSet for O(1) lookup speed
        if (singularityCache == null) {
            Set<Item> cache = new HashSet<>();
            ModItems.ITEMS.getEntries().forEach(reg -> {
                if (reg.getId().getPath().contains("singularity")) {
                    cache.add(reg.get());
                }
            });
            singularityCache = cache;
        }
        return singularityCache.contains(stack.getItem());
    }

    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        ItemEntity itemEntity = event.getEntity();
        // Tossed stacks get the tag at once, so homing starts from the first tick after the drop.
        if (isMySingularity(itemEntity.getItem())) {
            // Mark the new ItemEntity as homing
            itemEntity.getPersistentData().putBoolean("PureMashHoming", true);
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Every matching item entity entering a level gets this treatment, whatever spawned it,
        // not only ones that were tossed.
        if (event.getEntity() instanceof ItemEntity itemEntity && isMySingularity(itemEntity.getItem())) {
            itemEntity.setInvulnerable(true); 
            itemEntity.setUnlimitedLifetime(); // Stops it from despawning!
            itemEntity.getPersistentData().putBoolean("PureMashHoming", true);
        }
    }

    @SubscribeEvent
    public static void onItemPickup(ItemEntityPickupEvent.Pre event) {
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (event.getEntity() instanceof ItemEntity itemEntity) {
            // The tag is stored in persistent data, so homing resumes after the entity is saved
            // and loaded again.
            if (itemEntity.getPersistentData().getBoolean("PureMashHoming")) {
                // Find player nearby within 16 blocks
                Player player = itemEntity.level().getNearestPlayer(itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), 16.0D, false);
                if (player != null && player.isAlive()) {
                    
                    // The target sits 0.75 above the player's feet, near the body, not at ground
                    // level.
                    Vec3 playerPos = player.position().add(0, 0.75, 0);
                    Vec3 itemPos = itemEntity.position();
                    double dist = itemPos.distanceTo(playerPos);
                    
                    // Beyond 1.2 blocks the velocity is replaced each tick with a unit vector
                    // scaled to 0.85 blocks per tick. An item 10 blocks away therefore arrives in
                    // about 11 ticks.
                    if (dist > 1.2D) {
                        // Fly straight towards the player
                        Vec3 dir = playerPos.subtract(itemPos).normalize().scale(0.85D);
                        itemEntity.setDeltaMovement(dir);
                        // Gravity is off so the flight stays straight. Clearing the pickup delay
                        // lets normal contact pickup take it as well.
                        itemEntity.setNoGravity(true);
                        itemEntity.setNoPickUpDelay();
                    } else {
                        // Close enough: move the stack into the inventory
                        if (player.getInventory().add(itemEntity.getItem())) {
                            player.level().playSound(null, player.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2F, 2.0F);
                            if (itemEntity.getItem().isEmpty()) itemEntity.discard();
                        }
                    }
                } else {
                    // With no live player in range, gravity comes back and the item falls. The tag
                    // remains, so homing restarts when a player comes near.
                    itemEntity.setNoGravity(false);
                }
            }
        }
    }
}
