package de.aldabex.puremashtweaks.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Singularities added by the pack maker in config/puremashtweaks_singularities.json, a JSON array
 * of objects such as
 * {"id": "tin", "color": "#A8B8C8", "ingredient": "alltheores:tin_ingot", "cost": 1000, "addToTab": true}.
 * The file is read once, when this class is first used (ModItems registers one item per entry, id
 * "<id>_singularity"), so changes need a restart. No file gives an empty list.
 */
public class CustomSingularityManager {
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final List<CustomSingularityData> CUSTOM_SINGULARITIES = load(FMLPaths.CONFIGDIR.get().resolve("puremashtweaks_singularities.json"));

    /**
     * color is ARGB; cost defaults to 1500 and addToTab to true.
     */
    public record CustomSingularityData(String id, int color, String ingredient, int cost, boolean addToTab) {
    }

    private static List<CustomSingularityData> load(Path file) {
        List<CustomSingularityData> list = new ArrayList<>();
        if (!Files.exists(file)) return List.copyOf(list);
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject obj = element.getAsJsonObject();
                String id = obj.get("id").getAsString();
                list.add(new CustomSingularityData(
                        id,
                        parseColor(obj.has("color") ? obj.get("color") : null),
                        obj.has("ingredient") ? obj.get("ingredient").getAsString() : "minecraft:air",
                        obj.has("cost") ? obj.get("cost").getAsInt() : 1500,
                        !obj.has("addToTab") || obj.get("addToTab").getAsBoolean()));
            }
        } catch (Exception e) {
            // A broken file adds the entries read so far and logs the rest.
            LOGGER.error("[PureMash Tweaks] Could not read custom singularities from {}", file, e);
        }
        LOGGER.info("[PureMash Tweaks] Loaded {} custom singularities.", list.size());
        return List.copyOf(list);
    }

    /**
     * Accepts a number or a hex string ("#RRGGBB", "0xAARRGGBB"); six hex digits get full alpha.
     */
    private static int parseColor(JsonElement element) {
        if (element == null) return 0xFFFFFFFF;
        if (element.getAsJsonPrimitive().isNumber()) return element.getAsInt();
        String hex = element.getAsString().replace("#", "").replace("0x", "");
        int color = (int) Long.parseLong(hex, 16);
        return hex.length() <= 6 ? 0xFF000000 | color : color;
    }
}
