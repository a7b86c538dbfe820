/*
 * Gives server-side effects to a player who wears an item with the overloaded enchantment in every
 * humanoid armor slot. Each tick, 500 energy is offered to every inventory slot whose item exposes
 * an energy capability. Void damage is cancelled, a fast fall is slowed and 1 health is restored.
 * Both handlers look up the enchantment from the level's registry on each call and log an error
 * when the registry has no such entry. The full-set check needs only a non-empty, enchanted stack
 * in each armor slot, whatever the item is.
 */
package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.datagen.ModEnchantments;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@EventBusSubscriber(modid = "puremashtweaks")
public class ModArmorEvents {

    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // --- REGISTRY ERROR LOGGING (SCHREIBEN IN DIE LOGS!) ---
        if (!player.level().isClientSide) {
            // lookup returns an empty Optional when the registry is absent, which skips the rest
            // without logging.
            Optional<HolderLookup.RegistryLookup<Enchantment>> registryLookup =
                    player.level().registryAccess().lookup(Registries.ENCHANTMENT);

            if (registryLookup.isPresent()) {
                Optional<Holder.Reference<Enchantment>> overloadedOptional =
                        registryLookup.get().get(ModEnchantments.OVERLOADED_KEY);

                if (overloadedOptional.isPresent()) {
                    Holder<Enchantment> overloaded = overloadedOptional.get();

                    // Prüfe Full Set
                    if (isWearingFullOverloadedSynthorium(player, overloaded)) {
                        // Das Inventar auf jedes Item mit Forge Energy prüfen!
                        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                            // getContainerSize covers the whole player inventory, including the
                            // armor and offhand slots, not only the main items.
                            ItemStack invStack = player.getInventory().getItem(i);

                            // receiveEnergy with simulate false performs the transfer; the storage
                            // takes only what fits, so a full item accepts less or nothing.
                            IEnergyStorage energy = invStack.getCapability(Capabilities.EnergyStorage.ITEM);

                            // Wenn das Item eine Energie-Komponente hat (Pickaxes oder andere Tools)
                            if (energy != null) {
                                // Wir injizieren Overload Energy
                                energy.receiveEnergy(500, false);
                            }
                        }
                    }

                } else {
                    // Runs on every server tick for each player while the entry is missing.
                    LOGGER.error("[PureMash Tweaks] REGISTRATION ERROR: The enchantment 'puremashtweaks:overloaded' is missing from the world logs! Make sure to run the 'runData' task in Gradle.");
                }
            }
        }
    }


    @SubscribeEvent
    public static void onVoidDamage(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        // 1. Nur Void-Schaden behandeln
        if (event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD)) {
            // Client-side calls return before any cancelling, so the protection is applied once,
            // on the server.
            if (player.level().isClientSide) return; // Nur auf dem Server

            // 2. Enchantment nachschlagen
            Optional<HolderLookup.RegistryLookup<Enchantment>> registryLookup =
                    player.level().registryAccess().lookup(Registries.ENCHANTMENT);

            if (registryLookup.isPresent()) {
                Optional<Holder.Reference<Enchantment>> overloadedOptional =
                        registryLookup.get().get(ModEnchantments.OVERLOADED_KEY);

                if (overloadedOptional.isPresent()) {
                    Holder<Enchantment> overloaded = overloadedOptional.get();

                    // 3. Full Set prüfen
                    if (isWearingFullOverloadedSynthorium(player, overloaded)) {
                        // 4. Schaden abbrechen
                        event.setCanceled(true);

                        // 5. Fallgeschwindigkeit bremsen
                        if (player.getDeltaMovement().y < -0.5) {
                            // Only a fall faster than 0.5 blocks per tick is clamped to -0.1;
                            // slower or upward motion is left as it is.
                            player.setDeltaMovement(player.getDeltaMovement().x, -0.1, player.getDeltaMovement().z);
                        }

                        // Restores 1 health point, half a heart, each time a void damage hit is
                        // cancelled.
                        player.heal(1.0F);

                    }
                } else {
                    LOGGER.error("[PureMashTweaks] VOID PROTECTION ERROR: Could not apply Void protection because the enchantment 'puremashtweaks:overloaded' does not exist in the world.");
                }
            }
        }
    }


    // Hilfsmethode: trägt der Spieler in jedem Rüstungsslot ein Teil mit Overloaded?
    private static boolean isWearingFullOverloadedSynthorium(Player player, Holder<Enchantment> overloaded) {
        // Filtering to HUMANOID_ARMOR leaves the feet, legs, chest and head slots; the hand slots
        // are skipped.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
                ItemStack stack = player.getItemBySlot(slot);
                if (stack.isEmpty()) return false; // Full Set?

                if (stack.getEnchantmentLevel(overloaded) <= 0) {
                    return false;
                }
            }
        }
        // Reached only when all four armor slots held an enchanted stack.
        return true;
    }
}
