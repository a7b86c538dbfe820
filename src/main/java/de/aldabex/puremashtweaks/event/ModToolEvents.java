/*
 * Lets the mod's moldelonian pickaxe and paxel break bedrock through three game event handlers
 * that each check the same two conditions: the block is bedrock and the player's main hand holds
 * one of those two tools. The break-speed handler speeds up mining. The harvest check marks the
 * block as harvestable. The break handler then destroys the block with drops on the server.
 */
package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "puremashtweaks")
public class ModToolEvents {

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // Wenn das Ziel Bedrock ist
        if (event.getState().is(Blocks.BEDROCK)) {
            // Only the main hand is checked, so a moldelonian tool held in the off hand does not
            // count.
            ItemStack hold = event.getEntity().getMainHandItem();
            // Und das Werkzeug ist unser Moldelonian Tool
            if (hold.is(ModItems.MOLDELONIAN_PICKAXE.get()) || hold.is(ModItems.MOLDELONIAN_PAXEL.get())) {
                // Replaces the computed mining speed with a flat 100 rather than scaling it.
                event.setNewSpeed(100.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        if (event.getTargetBlock().is(Blocks.BEDROCK)) {
            ItemStack hold = event.getEntity().getMainHandItem();
            // This tool check is repeated in all three handlers, so adding another
            // bedrock-breaking item means changing each of them.
            if (hold.is(ModItems.MOLDELONIAN_PICKAXE.get()) || hold.is(ModItems.MOLDELONIAN_PAXEL.get())) {
                event.setCanHarvest(true);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getState().is(Blocks.BEDROCK)) {
            ItemStack hold = event.getPlayer().getMainHandItem();
            if (hold.is(ModItems.MOLDELONIAN_PICKAXE.get()) || hold.is(ModItems.MOLDELONIAN_PAXEL.get())) {
                // Client-side levels are skipped, so the destroy with drops happens only in the
                // server world.
                if (event.getLevel() instanceof ServerLevel level) {
                    BlockPos pos = event.getPos();
                    // Zerstöre den Block mit Drops
                    level.destroyBlock(pos, true);
                }
            }
        }
    }
}
