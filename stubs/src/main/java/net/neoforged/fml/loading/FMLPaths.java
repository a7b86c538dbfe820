// Stand-in for FML's FMLPaths: game dir (default run/) and config dir.
package net.neoforged.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private static Path dir = Path.of("run").toAbsolutePath().normalize();
    private final String rel;
    FMLPaths(String r) { rel = r; }
    public static void loadAbsolutePaths(Path root) {
        dir = root.toAbsolutePath().normalize();
        CONFIGDIR.get().toFile().mkdirs();
    }
    public Path get() { return dir.resolve(rel); }
}
