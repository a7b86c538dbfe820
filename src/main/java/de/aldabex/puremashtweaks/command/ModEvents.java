/*
 * Records each player's death on the server through LinkManager, so /puremash_trace can later
 * return them to their latest death point.
 */
package de.aldabex.puremashtweaks.command;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.jetbrains.annotations.NotNull;

public class ModEvents {

    @SubscribeEvent
    public static void onPlayerDeath(@NotNull LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // Only ServerPlayer deaths are saved; other living entities are ignored.
        if (entity instanceof ServerPlayer player) {
            LinkManager.saveDeath(player);
        }
    }

    @SubscribeEvent
    public static void onItemToss(@NotNull ItemTossEvent event) {
        event.getEntity().getItem();
    }
}
