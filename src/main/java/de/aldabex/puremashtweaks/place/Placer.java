/*
 * Copies the kubejs/server_scripts tree bundled inside this mod's own jar into the game
 * directory's kubejs/server_scripts folder. copyKubeJSScripts finds the mod file by its id and
 * resolves the bundled folder, then hands it to copyRecursive, which walks every entry and mirrors
 * it under the target. A missing mod file, a missing bundled folder or a copy failure is only
 * logged, so the caller never sees an exception.
 */
package de.aldabex.puremashtweaks.place;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforgespi.language.IModFileInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Placer {
    private static final Logger LOGGER = LoggerFactory.getLogger(Placer.class);

    /**
     * The target path is built from the game directory on each call, and the folders are created
     * by copyRecursive only when the source exists.
     */
    public static void copyKubeJSScripts() {
        Path gameDir = FMLPaths.GAMEDIR.get();
        Path targetBase = gameDir.resolve("kubejs").resolve("server_scripts");

        // get the mod file for the own mod
        IModFileInfo modFileInfo = ModList.get().getModFileById("puremashtweaks");

        if (modFileInfo != null) {
            // Navigate from the ModFile to find the bundled resources
            Path sourcePath = modFileInfo.getFile().findResource("kubejs", "server_scripts");

            // The existence check keeps Files.walk from failing on a jar that has no bundled
            // scripts folder; that case only logs a warning.
            if (Files.exists(sourcePath)) {
                try {
                    copyRecursive(sourcePath, targetBase);
                    LOGGER.info("PureMash Tweaks: Successfully synchronized KubeJS scripts (Recipes & Fix).");
                } catch (IOException e) {
                    LOGGER.error("PureMash Tweaks: Failed to deploy KubeJS scripts!", e);
                }
            } else {
                LOGGER.warn("PureMash Tweaks: Source scripts not found in JAR at 'resources/kubejs/server_scripts'.");
            }
        } else {
            LOGGER.error("PureMash Tweaks: Could not locate own mod file!");
        }
    }

    /**
     * Mirrors every entry under source into dest and overwrites existing files. Directories are
     * created as they are met, and each file's parent is also created, so the walk order does not
     * matter.
     */
    private static void copyRecursive(Path source, Path dest) throws IOException {
        try (Stream<Path> pathStream = Files.walk(source)) {
            pathStream.forEach(path -> {
                try {
                    // The source root relativizes to an empty string, so it maps to dest itself;
                    // "recipes/a.js" becomes dest/recipes/a.js.
                    String relativePathStr = source.relativize(path).toString();
                    Path targetPath = dest;
                    // Splitting on both slash kinds and resolving one name at a time rebuilds the
                    // path from plain strings under dest, whatever separator the source filesystem
                    // uses.
                    for (String part : relativePathStr.split("[/\\\\]")) {
                        if (!part.isEmpty()) {
                            targetPath = targetPath.resolve(part);
                        }
                    }

                    if (Files.isDirectory(path)) {
                        if (!Files.exists(targetPath)) Files.createDirectories(targetPath);
                    } else {
                        if (targetPath.getParent() != null && !Files.exists(targetPath.getParent())) {
                            Files.createDirectories(targetPath.getParent());
                        }
                        // REPLACE_EXISTING makes each run overwrite edited copies with the bundled
                        // version, while files that exist only in the target are left alone.
                        Files.copy(path, targetPath, StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    // forEach cannot throw checked exceptions, so the IOException travels wrapped
                    // and is unwrapped below.
                    throw new RuntimeException("PureMash Tweaks Error: Could not copy file " + path, e);
                }
            });
        } catch (RuntimeException e) {
            // Restores the original IOException so that copyKubeJSScripts' catch block logs it,
            // while other runtime exceptions pass through unchanged.
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            throw e;
        }
    }
}
