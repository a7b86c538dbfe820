/*
 * Reacts to a player earning an advancement by playing the mod's advancement sound at that
 * player's block position, but only for advancements in the puremashtweaks namespace whose display
 * type is goal; every other advancement returns early.
 */
package de.aldabex.puremashtweaks.component;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = "puremashtweaks")
public class ServerSideEvents {
    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent.@NotNull AdvancementEarnEvent event) {
        Player player = event.getEntity();
        AdvancementHolder advancement = event.getAdvancement();
        // Ensure only advancements with the right namespace play the goal sound.
        // They should also be a goal advancement.
        ResourceLocation id = advancement.id();
        // The checks run left to right and short-circuit, so display() is confirmed non-empty
        // before get() is called; an advancement with no display would otherwise throw at get().
        if (!id.getNamespace().equals("puremashtweaks") || advancement.value().display().isEmpty() || advancement.value().display().get()
                .getType() != AdvancementType.GOAL) {
            return;
        }
        // Play the sound at the player's position.
        player.level().playSound(null, player.blockPosition(), ModSounds.PUREMASH_ADVANCEMENT_SOUND.get(),
                SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
