package de.aldabex.puremashtweaks.command;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;

/**
 * Stores waypoints and death records as one JSON file each, under
 * <world>/puremashtweaks/{links|deaths}/<dimension>/<player name>/. Lookups search every dimension
 * folder for the player's profile name, so records follow the name rather than the UUID.
 */
public class LinkManager {
    // Standard SLF4J logger for detailed console logging
    private static final Logger LOGGER = LogUtils.getLogger();

    // Bundles the loaded coordinates and teleportation data together
    public record LocationData(BlockPos pos, ResourceKey<Level> dimension, float yaw, float pitch) {}

    /**
     * Generates the absolute root folder directory for this specific world save.
     * @param player The server player to resolve the server instance from.
     * @return The Path pointing to the puremashtweaks directory in the world save folder.
     */
    private static Path getBaseDir(ServerPlayer player) {
        // Throws if the player has no server attached.
        return Objects.requireNonNull(player.getServer()).getWorldPath(LevelResource.ROOT).resolve("puremashtweaks");
    }

    /**
     * Sanitizes a Minecraft resource location string (e.g. minecraft:overworld) replacing the colon symbol with an underscore.
     * @param dimension The ResourceKey associated with the target dimension.
     * @return The safely formatted OS-compatible dimension string.
     */
    private static String getFolderFriendlyDimension(ResourceKey<Level> dimension) {
        // "minecraft:overworld" becomes "minecraft_overworld". The folder name is never parsed
        // back; readJson takes the dimension from the JSON field instead.
        return dimension.location().toString().replace(":", "_");
    }

    /**
     * Saves a custom waypoint's coordinates to disk.
     * @param player The command executor.
     * @param linkName The user-supplied name of the waypoint.
     * @param pos The block position of the waypoint.
     * @param dimension The dimension of the waypoint.
     */
    public static void saveLink(ServerPlayer player, String linkName, BlockPos pos, ResourceKey<Level> dimension) {
        // pos and dimension come from the caller, but the yaw and pitch stored below are always
        // the player's current view.
        String dimName = getFolderFriendlyDimension(dimension);
        String playerName = player.getGameProfile().getName();

        // Construct hierarchy: puremashtweaks/links/dimension/player
        File dir = getBaseDir(player).resolve("links").resolve(dimName).resolve(playerName).toFile();

        // A failed mkdirs is only logged. The write below then fails, and that failure is logged
        // as well.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                LOGGER.error("Failed to create directory in: {}", dir);
            }
        }

        // Path separators are replaced so the name cannot leave the player folder
        File linkFile = new File(dir, linkName.trim().replace(" ", "_").replace("/", "_").replace("\\", "_") + ".json");

        JsonObject json = new JsonObject();
        json.addProperty("owner_name", playerName);
        json.addProperty("x", pos.getX());
        json.addProperty("y", pos.getY());
        json.addProperty("z", pos.getZ());
        json.addProperty("dimension", dimension.location().toString());

        // Save facing angle rotation to match the camera direction
        json.addProperty("yaw", player.getYRot());
        json.addProperty("pitch", player.getXRot());

        // Saving an existing name in the same dimension overwrites that file. The same name in
        // another dimension creates a second file.
        try (FileWriter writer = new FileWriter(linkFile)) {
            writer.write(json.toString());
        } catch (Exception e) {
            LOGGER.error("Failed to save link configuration", e);
        }
    }

    /**
     * Locates and reconstructs a named location waypoint by scanning through dimension directories.
     * @param player The player who saved the link.
     * @param linkName The name the link was saved under.
     * @return The decoded set of coordinates, or null if missing.
     */
    public static LocationData loadLink(ServerPlayer player, String linkName) {
        // This must match the name mangling in saveLink exactly, or saved links are not found: "
        // my base " becomes "my_base.json".
        String safeName = linkName.trim().replace(" ", "_").replace("/", "_").replace("\\", "_") + ".json";
        String playerName = player.getGameProfile().getName();

        // Scan root: puremashtweaks/links/ to find whichever dimension subfolders exist
        File linksDir = getBaseDir(player).resolve("links").toFile();
        // Before anything has been saved, the links folder is absent and the lookup returns null.
        if (!linksDir.exists()) return null;

        File[] dimFolders = linksDir.listFiles(File::isDirectory);
        if (dimFolders != null) {
            // listFiles gives no ordering, so when the same name exists in several dimensions,
            // whichever folder is listed first wins.
            for (File dimFolder : dimFolders) {
                // Check if the player folder inside this dimension contains our looked for path
                File playerFolder = new File(dimFolder, playerName);
                File linkFile = new File(playerFolder, safeName);

                if (linkFile.exists()) {
                    return readJson(linkFile);
                }
            }
        }
        return null;
    }

    /**
     * Deletes a single named waypoint file from the server storage directory.
     * @param player The player who saved the link.
     * @param linkName The name the link was saved under.
     * @return True if successfully wiped.
     */
    public static boolean deleteSpecificLink(ServerPlayer player, String linkName) {
        // Uses the same mangling as saveLink. Only the first matching dimension's file is deleted
        // and the rest remain.
        String safeName = linkName.trim().replace(" ", "_").replace("/", "_").replace("\\", "_") + ".json";
        String playerName = player.getGameProfile().getName();

        File linksDir = getBaseDir(player).resolve("links").toFile();
        if (!linksDir.exists()) return false;

        File[] dimFolders = linksDir.listFiles(File::isDirectory);
        if (dimFolders != null) {
            for (File dimFolder : dimFolders) {
                File playerFolder = new File(dimFolder, playerName);
                File linkFile = new File(playerFolder, safeName);

                if (linkFile.exists()) {
                    return linkFile.delete();
                }
            }
        }
        return false;
    }

    /**
     * Iterates through the list of files in a directory structure and deletes them.
     * @param player The player whose records are removed.
     * @param folderType Either "links" or "deaths".
     * @return The total count of removed items.
     */
    private static int purgePlayerDirectory(ServerPlayer player, String folderType) {
        // Only files directly inside each player folder are removed and counted. A delete that
        // returns false is skipped, not retried.
        String playerName = player.getGameProfile().getName();
        File baseDir = getBaseDir(player).resolve(folderType).toFile();
        if (!baseDir.exists()) return 0;

        int count = 0;
        File[] dimFolders = baseDir.listFiles(File::isDirectory);
        if (dimFolders != null) {
            for (File dimFolder : dimFolders) {
                File playerFolder = new File(dimFolder, playerName);
                // A dimension folder without this player's folder yields null here and is skipped.
                File[] files = playerFolder.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f.delete()) count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Purges every single map coordinate saved across all dimensions for the requesting player.
     * @param player The player whose links are removed.
     * @return Number of successfully deleted link units.
     */
    public static int deleteAllLinks(ServerPlayer player) {
        return purgePlayerDirectory(player, "links");
    }

    /**
     * Stores a death location inside the dimension-specific player directory.
     * @param player The player who died.
     */
    public static void saveDeath(ServerPlayer player) {
        String dimName = getFolderFriendlyDimension(player.level().dimension());
        String playerName = player.getGameProfile().getName();

        // Construct hierarchy: puremashtweaks/deaths/dimension/player
        File dir = getBaseDir(player).resolve("deaths").resolve(dimName).resolve(playerName).toFile();

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                LOGGER.error("Failed to create directory: {}", dir);
            }
        }

        // Scan only this specific dimension player directory for valid prior files
        File[] existing = dir.listFiles((d, name) -> name.toLowerCase().startsWith("death") && name.endsWith(".json"));
        // The number comes from counting existing files: with death1.json and death2.json present,
        // the next file is death3.json. Counting is per dimension, so each dimension starts its
        // own series at 1.
        int nextNumber = (existing == null) ? 1 : (existing.length + 1);

        File deathFile = new File(dir, "death" + nextNumber + ".json");

        JsonObject json = new JsonObject();
        json.addProperty("owner_name", playerName);
        json.addProperty("x", player.blockPosition().getX());
        json.addProperty("y", player.blockPosition().getY());
        json.addProperty("z", player.blockPosition().getZ());
        json.addProperty("dimension", player.level().dimension().location().toString());

        json.addProperty("yaw", player.getYRot());
        json.addProperty("pitch", player.getXRot());

        try (FileWriter writer = new FileWriter(deathFile)) {
            writer.write(json.toString());
        } catch (Exception e) {
            LOGGER.error("Failed to save death configuration", e);
        }
    }

    /**
     * Resolves the most recently modified death record across all dimensions.
     * @param player The player whose deaths are searched.
     * @return The parsed location, or null if no death records exist.
     */
    public static LocationData loadLatestDeath(ServerPlayer player) {
        String playerName = player.getGameProfile().getName();
        File deathsDir = getBaseDir(player).resolve("deaths").toFile();
        if (!deathsDir.exists()) return null;

        // Starting at 0 with a strict comparison means a tie keeps the first file found. A file
        // whose lastModified reports 0 (missing or unreadable) is never picked.
        File latestFile = null;
        long lastModified = 0;

        // Walk all dimension folders and pick the most recently modified file
        File[] dimFolders = deathsDir.listFiles(File::isDirectory);
        if (dimFolders != null) {
            for (File dimFolder : dimFolders) {
                File playerFolder = new File(dimFolder, playerName);
                File[] files = playerFolder.listFiles();
                if (files != null) {
                    for (File f : files) {
                        // The choice uses file time, not the number in the name, so it compares
                        // records across dimensions.
                        if (f.lastModified() > lastModified) {
                            lastModified = f.lastModified();
                            latestFile = f;
                        }
                    }
                }
            }
        }

        return (latestFile != null) ? readJson(latestFile) : null;
    }

    /**
     * Empties all of a player's saved death locations across all dimensions.
     * @param player The player whose deaths are removed.
     * @return Total count of deleted files.
     */
    public static int deleteAllDeaths(ServerPlayer player) {
        return purgePlayerDirectory(player, "deaths");
    }

    /**
     * Translates a saved JSON file back into world coordinates.
     * @param file The JSON file to read.
     * @return The parsed location, or null if reading fails.
     */
    private static LocationData readJson(File file) {
        try (FileReader reader = new FileReader(file)) {
            // Any failure returns null instead of throwing, including bad JSON, an empty file
            // (fromJson gives null), or a missing x, y, z or dimension field.
            JsonObject json = new Gson().fromJson(reader, JsonObject.class);
            BlockPos pos = new BlockPos(
                    json.get("x").getAsInt(),
                    json.get("y").getAsInt(),
                    json.get("z").getAsInt()
            );

            ResourceKey<Level> dim = ResourceKey.create(
                    Registries.DIMENSION,
                    ResourceLocation.parse(json.get("dimension").getAsString())
            );

            // Missing rotation values default to zero
            float yaw = json.has("yaw") ? json.get("yaw").getAsFloat() : 0f;
            float pitch = json.has("pitch") ? json.get("pitch").getAsFloat() : 0f;

            return new LocationData(pos, dim, yaw, pitch);
        } catch (Exception e) {
            return null;
        }
    }
}
