package de.aldabex.puremashtweaks;

import java.nio.file.Path;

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
        if (server == null) server = ModLoader.startServer(GAME_DIR);
        return server;
    }
}
