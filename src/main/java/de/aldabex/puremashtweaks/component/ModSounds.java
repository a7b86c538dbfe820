package de.aldabex.puremashtweaks.component;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The sound ids must match entries in assets/puremashtweaks/sounds.json.
 */
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "puremashtweaks");

    /**
     * Played to the player when a goal advancement of the mod is earned (ServerSideEvents).
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PUREMASH_ADVANCEMENT_SOUND = registerSoundEvent("puremash_advancement");

    public static final DeferredHolder<SoundEvent, SoundEvent> BEYOND_THE_FINAL_STAGE = registerSoundEvent("beyond_the_final_stage");

    /**
     * The music disc plays the jukebox song with this id, a datapack entry that uses the sound above.
     */
    public static final ResourceKey<JukeboxSong> BEYOND_THE_FINAL_STAGE_SONG = ResourceKey.create(Registries.JUKEBOX_SONG,
            ResourceLocation.fromNamespaceAndPath("puremashtweaks", "beyond_the_final_stage"));

    private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("puremashtweaks", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
