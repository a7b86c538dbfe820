package de.aldabex.puremashtweaks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

/**
 * Starts the mod once per test run through the stand-in loader, as the game does, with the
 * integrated server in target/test-game.
 */
final class TestGame {
    static final Path GAME_DIR = Path.of("target", "test-game");
    private static MinecraftServer server;

    static synchronized MinecraftServer server() {
        // Custom singularities are read when the mod loads: the test config goes into the game dir first.
        if (server == null) server = ModLoader.startServer(withConfig("puremashtweaks_singularities.json"));
        return server;
    }

    private static Path withConfig(String name) {
        try (var in = TestGame.class.getResourceAsStream("/config/" + name)) {
            Files.copy(in, Files.createDirectories(GAME_DIR.resolve("config")).resolve(name), StandardCopyOption.REPLACE_EXISTING);
            return GAME_DIR;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
