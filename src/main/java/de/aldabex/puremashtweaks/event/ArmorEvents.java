package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "puremashtweaks")
public class ArmorEvents {

    /**
     * An empty slot counts as not Synthorium. The test is a substring match on the registry path
     * in any namespace.
     */
    private static boolean isNotSynthorium(ItemStack stack) {
        if (stack.isEmpty()) return true;
        return !BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().contains("synthorium");
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Server only. Ability changes are pushed to the client through onUpdateAbilities.
        if (player.level().isClientSide) return;

        // --- ENCHANT LOOKUP ---
        Registry<Enchantment> registry =
                player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);

        ResourceKey<Enchantment> overloadedKey =
                ResourceKey.create(Registries.ENCHANTMENT,
                        ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));

        Holder.Reference<Enchantment> overloadedHolder =
                registry.getHolder(overloadedKey).orElse(null);

        // If the enchantment is not registered, the handler returns early and does not revoke
        // flight.
        if (overloadedHolder == null) return;

        ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);

        // 1000 per Overloaded level per armor piece, e.g. four pieces at level 3 give 12000.
        int totalCapacityOL = 0;
        int maxEnchantLevel = 0;
        // A full set needs all four armor slots to hold Synthorium pieces that have Overloaded.
        boolean hasFullSynthorium = true;

        // Wir loopen durch die Rüstung und zählen NUR Enchant-Level
        for (ItemStack armorPiece : player.getArmorSlots()) {
            int level = armorPiece.getEnchantmentLevel(overloadedHolder);

            if (level > 0) {
                totalCapacityOL += (1000 * level);
                if (level > maxEnchantLevel) {
                    maxEnchantLevel = level; // Das höchste Level auf der Rüstung wird für Void/Flug gezählt
                }
            }

            // Falls Teil keine Synthorium-Rüstung ist ODER keine Enchantung hat -> Kein Full Set
            if (isNotSynthorium(armorPiece) || level <= 0) {
                hasFullSynthorium = false;
            }
        }

        totalCapacityOL = Math.min(24000, totalCapacityOL); // Kappen!

        // Energy is always stored on the chestplate, even when the enchantment levels come from
        // other pieces.
        if (totalCapacityOL > 0 && !chestplate.isEmpty()) {
            int currentEnergy = chestplate.getOrDefault(ModDataComponents.OVERLOAD_ENERGY.get(), 0);

            // WICHTIG: Ein Tracker, um zu merken, ob wir Energie ändern
            boolean energyChanged = false;

            // A fresh chestplate holds 0 energy, so flight is granted only after the first
            // recharge below.
            if (hasFullSynthorium && currentEnergy > 0) {
                if (!player.getAbilities().mayfly) {
                    player.getAbilities().mayfly = true;
                    // 0.08 instead of the 0.05 that disableCustomFlight restores.
                    player.getAbilities().setFlyingSpeed(0.08f);
                    player.onUpdateAbilities();
                }

                if (player.getAbilities().flying) {
                    // Alle 20 Ticks (1s)
                    int flightInterval = 20;

                    // Kosten pro Sekunde: Lv 1 = 90, Lv 2 = 50, sonst 30
                    int flightCost = (maxEnchantLevel == 1) ? 90 : (maxEnchantLevel == 2) ? 50 : 30;

                    // Drain and recharge both use the same 20-tick phase of tickCount, so in a
                    // given second either drain or recharge happens, never both.
                    if (player.tickCount % flightInterval == 0) {
                        currentEnergy = Math.max(0, currentEnergy - flightCost);
                        energyChanged = true; // Updaten wir später

                        // Creative and spectator players keep flight when energy runs out.
                        if (currentEnergy == 0 && !player.isCreative() && !player.isSpectator()) {
                            disableCustomFlight(player);
                        }
                    }
                }

            } else {

                // This removes mayfly from any non-creative, non-spectator player without a
                // charged full set, whatever granted the flight.
                disableCustomFlight(player);
            }

            // Adds 128 per second while not flying, e.g. 0 to 12000 in about 94 seconds. Not in the
            // tick that drained the energy, so flight cut off at zero is not recharged at once.
            if (!energyChanged && !player.getAbilities().flying && (player.tickCount % 20 == 0) && currentEnergy < totalCapacityOL) {
                currentEnergy = Math.min(totalCapacityOL, currentEnergy + 128);
                energyChanged = true;
            }
            // PASSIVE IO: bei voller Energie werden Items im Inventar aufgeladen

            if (hasFullSynthorium && (currentEnergy == totalCapacityOL) && (player.tickCount % 10 == 0)) {
                // Example: level 3 gives 768 FE per tick, or 7680 per item every 10 ticks. The
                // chestplate's stored energy is not reduced by this.
                int fePerTick = 256 * maxEnchantLevel;
                int feToGive = fePerTick * 10;

                // Only the main inventory list is charged, not armor or offhand.
                for (ItemStack item : player.getInventory().items) {
                    if (!item.isEmpty()) {
                        IEnergyStorage energyCap = item.getCapability(Capabilities.EnergyStorage.ITEM);
                        if (energyCap != null && energyCap.canReceive()) {
                            energyCap.receiveEnergy(feToGive, false);
                        }
                    }
                }
            }

            // SAVE DATA
            // Nur ins Item schreiben, wenn sich die Energie geändert hat
            if (energyChanged) {
                // The component is written only on change, so the stack is not rewritten every
                // tick.
                chestplate.set(ModDataComponents.OVERLOAD_ENERGY.get(), currentEnergy);
            }
        } else {
            // Reached when there is no Overloaded armor or no chestplate.
            disableCustomFlight(player);
        }
    }

    /**
     * Acts only when mayfly is set and the player is not creative or spectator, so calling it
     * every tick does nothing extra.
     */
    private static void disableCustomFlight(Player player) {
        if (!player.isCreative() && !player.isSpectator() && player.getAbilities().mayfly) {
            player.getAbilities().flying = false;
            player.getAbilities().mayfly = false;
            player.getAbilities().setFlyingSpeed(0.05f);
            player.onUpdateAbilities();
        }
    }

    @SubscribeEvent
    public static void onVoidDamage(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD)) {
            // Teleport nur auf Servern
            if (player.level().isClientSide) return;

            ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);

            // --- ENCHANT LOOKUP ---
            Registry<Enchantment> registry =
                    player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);

            ResourceKey<Enchantment> overloadedKey =
                    ResourceKey.create(Registries.ENCHANTMENT,
                            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));

            Holder.Reference<Enchantment> overloadedHolder =
                    registry.getHolder(overloadedKey).orElse(null);

            // The same full-set rule as the tick handler: Synthorium by name and Overloaded on
            // every piece.
            boolean hasFullSynthorium = true;
            int maxEnchantLevel = 0;

            if (overloadedHolder != null) {
                for (ItemStack armorPiece : player.getArmorSlots()) {
                    int level = armorPiece.getEnchantmentLevel(overloadedHolder);

                    if (level > maxEnchantLevel) maxEnchantLevel = level;
                    if (isNotSynthorium(armorPiece) || level <= 0) {
                        hasFullSynthorium = false;
                    }
                }

                // Nur wenn das Brustteil bereits Overload-Energie gespeichert hat
                if (hasFullSynthorium && chestplate.has(ModDataComponents.OVERLOAD_ENERGY.get())) {
                    int currentEnergy = chestplate.getOrDefault(ModDataComponents.OVERLOAD_ENERGY.get(), 0);

                    // Kosten pro Void-Rettung: Lv1 = 512, Lv2 = 1024, sonst 4096
                    int voidCost = (maxEnchantLevel == 1) ? 512 : (maxEnchantLevel == 2) ? 1024 : 4096;

                    // With too little energy, nothing is deducted and the damage goes through.
                    // Example: level 3 costs 4096 per hit.
                    if (currentEnergy >= voidCost) {
                        // Every cancelled hit costs voidCost. Between the minimum build height and
                        // 10 below it there is no teleport, so repeated hits keep draining energy.
                        event.setCanceled(true);
                        chestplate.set(ModDataComponents.OVERLOAD_ENERGY.get(), currentEnergy - voidCost);

                        // Wenn man mehr als 10 Blöcke unter der Welt ist, teleportieren!
                        if (player.getY() < player.level().getMinBuildHeight() - 10) {

                            // Überprüfe, ob im Nether zum Beispiel
                            boolean isNether = player.level().dimension() == Level.NETHER;
                            Heightmap.Types heightmapType =
                                    isNether ? Heightmap.Types.MOTION_BLOCKING : Heightmap.Types.WORLD_SURFACE;

                            // Finde die Oberfläche an der Stelle, an der der Spieler gerade den Void verlässt
                            double x = player.getX(), z = player.getZ();
                            int surfaceY = player.level().getHeight(heightmapType, (int) Math.floor(x), (int) Math.floor(z));

                            // A column without blocks (e.g. the open void around End islands) would
                            // drop the player again, so the level's spawn column is used instead.
                            if (surfaceY <= player.level().getMinBuildHeight()) {
                                x = player.level().getSharedSpawnPos().getX() + 0.5;
                                z = player.level().getSharedSpawnPos().getZ() + 0.5;
                                surfaceY = player.level().getHeight(heightmapType, (int) Math.floor(x), (int) Math.floor(z));
                            }

                            // Limitiere wegen Leerraum über dem Nether (falls Heightmap bugt)
                            if (surfaceY <= player.level().getMinBuildHeight()) {
                                // Fallback when the spawn column reports no surface either. The
                                // player then lands at Y 72.
                                surfaceY = 70; // Sicherheitsnetz
                            }

                            // Zieh den Spieler über die Oberfläche
                            player.teleportTo(x, surfaceY + 2, z);
                        }
                    }
                }
            }
        }
    }
}
