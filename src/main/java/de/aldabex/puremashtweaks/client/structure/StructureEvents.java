/*
 * Cancels damage that a player deals to a PureMashEngineerEntity standing inside the
 * puremashtweaks:engineers_house structure, and tells the attacker why in chat. The event bus
 * finds the handler through the subscriber annotation, and it runs for every incoming living
 * damage event, but the structure lookup happens only on a server level.
 */
package de.aldabex.puremashtweaks.client.structure;

import de.aldabex.puremashtweaks.entity.PureMashEngineerEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber
public class StructureEvents {

    @SubscribeEvent
    public static void onTraderAttack(@NotNull LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof PureMashEngineerEntity trader) {
            // Only hits whose source entity is a player are blocked; mob, environmental or
            // sourceless damage passes through unchanged.
            if (event.getSource().getEntity() instanceof Player player) {
                if (trader.level().isClientSide) return;
                if (trader.level() instanceof ServerLevel serverLevel) {
                    ResourceKey<Structure> structureKey = ResourceKey.create(
                            Registries.STRUCTURE,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "engineers_house")
                    );
                    Structure structure = serverLevel.registryAccess()
                            .registryOrThrow(Registries.STRUCTURE)
                            .get(structureKey);
                    // If the structure is not in the registry, the hit is never cancelled.
                    if (structure != null) {
                        // isValid is false when no start of this structure covers the trader's
                        // block position, so the hit goes through.
                        boolean insideStructure = serverLevel.structureManager().getStructureAt(trader.blockPosition(), structure).isValid();
                        if (insideStructure) {
                            event.setCanceled(true);
                            // The message reads like a chat line from the trader, with its display
                            // name in angle brackets before the translated text.
                            player.sendSystemMessage(Component.literal("<" + trader.getDisplayName().getString() + "> ")
                                    .append(Component.translatable("chat.puremashtweaks.cannot_attack_trader")));
                        }
                    }
                }
            }
        }
    }
}
