/*
 * Reports which mods are loaded and decides once whether pack restrictions apply, based on a
 * verification JSON in the game directory. The first call to isPureMashPack or
 * isCreativeLockEnabled runs verifyModpackEnvironment, which fills both cached flags. Later calls
 * only read those static fields.
 */
package de.aldabex.puremashtweaks.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.fml.loading.LoadingModList;

import org.slf4j.Logger;

public class ModpackChecker {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static boolean hasCheckedModpack = false;
    private static boolean isPureMashPackCached = false;
    private static boolean isCreativeLockEnabledCached = true;

    /**
     * Queries LoadingModList, so the answer comes from the list of mod files found at loading
     * time.
     */
    public static boolean isModLoaded(String modid) {
        return LoadingModList.get().getModFileById(modid) != null;
    }

    public static boolean hasAvaritia() {
        return isModLoaded("avaritia");
    }

    public static boolean hasCreate() {
        return isModLoaded("create");
    }

    public static boolean isPureMashPack() {
        if (!hasCheckedModpack) {
            verifyModpackEnvironment();
        }
        return isPureMashPackCached;
    }

    public static boolean isCreativeLockEnabled() {
        if (!hasCheckedModpack) {
            verifyModpackEnvironment();
        }
        // The creative lock needs a recognised pack: a file with features_unlocked true and
        // creative_lock_enabled false gives true from isPureMashPack but false here.
        return isPureMashPackCached && isCreativeLockEnabledCached;
    }

    private static void verifyModpackEnvironment() {
        // The flag is set first, so a failed read is not retried on later calls; the result stays
        // false for the rest of the run.
        hasCheckedModpack = true;

        LOGGER.info("[PureMash Tweaks] Searching the \"PureMash Tech\" folder to read the file \"puremash_verification.json\".");
        Path verificationPath = FMLPaths.GAMEDIR.get()
                .resolve("PureMash Tech")
                .resolve("puremash_verification.json");

        if (Files.exists(verificationPath)) {
            try (FileReader reader = new FileReader(verificationPath.toFile())) {
                // Gson returns null for an empty file. json.has then throws, and the catch block
                // below handles it like a syntax error.
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);

                // A missing or false features_unlocked falls through to the release below, and a
                // value that is not a boolean throws into the catch.
                if (json.has("features_unlocked") && json.get("features_unlocked").getAsBoolean()) {
                    LOGGER.info("[PureMash Tweaks] Official folder detected. Applying PureMash Tech base restrictions.");
                    isPureMashPackCached = true;

                    if (json.has("creative_lock_enabled")) {
                        isCreativeLockEnabledCached = json.get("creative_lock_enabled").getAsBoolean();
                    } else {
                        isCreativeLockEnabledCached = true;
                    }
                    // Returning here skips the reset to false that follows.
                    return;
                }
            } catch (Exception e) {
                LOGGER.error("[PureMash Tweaks] Failed to read puremash_verification.json inside the PureMash Tech folder! Check the file syntax or if you changed something you shouldn't have.", e);
            }
        }

        // Reached when the file is missing, unreadable, malformed or not unlocked, and both flags
        // end up false.
        LOGGER.info("[PureMash Tweaks] Folder \"PureMash Tech\" or missing verification file! Creative released.");
        isPureMashPackCached = false;
        isCreativeLockEnabledCached = false;
    }
}
