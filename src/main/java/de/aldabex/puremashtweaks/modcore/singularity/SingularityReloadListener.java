package de.aldabex.puremashtweaks.modcore.singularity;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

/**
 * Subscribes onAddReloadListener to the game event bus for this mod id.
 */
@EventBusSubscriber(modid = "puremashtweaks")
public class SingularityReloadListener extends SimpleJsonResourceReloadListener {
    // Logger
    private static final Logger LOGGER = LogUtils.getLogger();
    // Gson instance
    private static final Gson GSON = new GsonBuilder().create();
    // Singleton instance
    public static final SingularityReloadListener INSTANCE = new SingularityReloadListener();
    // Map to hold all loaded Singularities
    private Map<ResourceLocation, Singularity> singularities = ImmutableMap.of();

    private SingularityReloadListener() {
        // Reads JSON from data/<namespace>/singularities/. For example,
        // data/foo/singularities/iron.json is keyed as foo:iron.
        super(GSON, "singularities");
    }

    @Override
    protected void apply(@NotNull Map<ResourceLocation, JsonElement> object, @NotNull ResourceManager resourceManager, @NotNull ProfilerFiller preparationsProfiler) {
        // The new set is built separately and swapped in at the end, so readers see either the old
        // map or the complete new one.
        Map<ResourceLocation, Singularity> newSingularities = new HashMap<>();

        // Parse each loaded JSON file into a Singularity object
        for (Map.Entry<ResourceLocation, JsonElement> entry : object.entrySet()) {
            ResourceLocation id = entry.getKey();
            // Parse errors are logged. If the codec returns a partial result, that partial
            // singularity is still stored; otherwise the file is skipped.
            JsonElement json = entry.getValue();

            // Attempt to parse the custom singularity data
            Singularity.CODEC.parse(JsonOps.INSTANCE, json).resultOrPartial(error -> LOGGER.error("[PureMash Tweaks] Failed to parse custom singularity '{}': {}", id, error)).ifPresent(singularity -> newSingularities.put(id, singularity));
        }

        // Replaces the whole set on every reload, so deleted files drop out.
        this.singularities = ImmutableMap.copyOf(newSingularities);
        LOGGER.info("[PureMash Tweaks] Registered {} dynamic datapack singularities.", singularities.size());
    }

    /**
     * Returns an immutable map containing all currently loaded Singularities.
     *
     * @return A map of all loaded Singularities
     */
    @NotNull
    public Map<ResourceLocation, Singularity> getAllSingularities() {
        // The map is immutable and is replaced, not changed, on reload. A held reference keeps the
        // old contents.
        return singularities;
    }

    /**
     * Returns a loaded Singularity by its ResourceLocation.
     *
     * @param id The ResourceLocation of the singularity
     * @return The Singularity instance, or null if not found
     */
    public Singularity getSingularity(ResourceLocation id) {
        // Returns null for an unknown id.
        return singularities.get(id);
    }

    /**
     * Registers the SimpleJsonResourceReloadListener with the AddReloadListenerEvent.
     *
     * @param event The AddReloadListenerEvent
     */
    @SubscribeEvent
    public static void onAddReloadListener(AddReloadListenerEvent event) {
        // The same INSTANCE is added on every reload event, so its map carries the latest load.
        event.addListener(INSTANCE);
    }

    // No-op stubs; singularities are only loaded from datapacks
    public void registerSingularity(Singularity singularity) {
    }

    public void setDataSingularities(Map dataSingularities) {
    }

    public void setRunSingularities(Map runSingularities) {
    }

    public Collection<Object> getRunSingularities() {
        return List.of();
    }

    public Collection<Object> getDataSingularities() {
        return List.of();
    }
}
