/*
 * Runs one child JVM per verification file content, because the file is read once per game start.
 * The four cases are two valid JSON objects, a truncated one and no file at all. Each child runs
 * main, which prints one RESULT line: first the condition's result, then for each default mode a
 * segment giving the mode kept after trying creative and spectator, followed by the new denials,
 * command blocks and anvil sounds. The parent starts every child before reading any output, then
 * compares each RESULT line with the expected string.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.File;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

/** The creative lock: the verification file is read once per game start, so each content gets its own fresh game (JVM). */
class CreativeLockTest {
    /**
     * The segment when nothing is locked: both switches stick, and there is no denial, block or
     * anvil sound.
     */
    static final String OPEN = " | CREATIVE SPECTATOR 0 0 0";

    @Test
    void theVerificationFileLocksCreativeAndCheatCommandsUnlessTheDefaultModeIsCreative() throws Exception {
        Map<String, String> expected = new LinkedHashMap<>();
        // Unlocked features alone: the condition reads false and, under a survival default, both
        // switches revert to SURVIVAL with 2 denials, 1 blocked command and 3 anvil sounds;
        // creative and spectator defaults stay open.
        expected.put("{\"features_unlocked\": true}", "false | SURVIVAL SURVIVAL 2 1 3" + OPEN + OPEN);
        // Turning creative_lock_enabled off keeps the condition false but locks nothing.
        expected.put("{\"features_unlocked\": true, \"creative_lock_enabled\": false}", "false" + OPEN.repeat(3));
        expected.put("{\"features_unlocked\": tru", "true" + OPEN.repeat(3));
        expected.put(null, "true" + OPEN.repeat(3));
        Map<String, Process> games = new LinkedHashMap<>();
        // The child's class path is this JVM's, extended by the test class loader's URLs when it
        // is a URLClassLoader.
        String cp = System.getProperty("java.class.path");
        if (CreativeLockTest.class.getClassLoader() instanceof URLClassLoader l) {
            for (var u : l.getURLs()) cp += File.pathSeparator + Path.of(u.toURI());
        }
        for (String json : expected.keySet()) {
            // Each game gets its own working directory, numbered by start order, so the file each
            // child reads is its own.
            Path dir = Path.of("target", "lock-games", "" + games.size()).toAbsolutePath();
            Path file = Files.createDirectories(dir.resolve("target/test-game/PureMash Tech")).resolve("puremash_verification.json");
            if (json != null) Files.writeString(file, json);
            else Files.deleteIfExists(file);
            // Children run in parallel; the keyed map keeps each process with its content.
            games.put(json, new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", cp,
                    CreativeLockTest.class.getName()).directory(dir.toFile()).redirectErrorStream(true).start());
        }
        for (String json : expected.keySet()) {
            // Reading to the end waits for the child to close its output.
            String out = new String(games.get(json).getInputStream().readAllBytes());
            // If no RESULT line appears, the whole output is compared, so the failure shows the
            // child's log; the content is the message.
            assertEquals("RESULT " + expected.get(json), out.lines().filter(s -> s.startsWith("RESULT ")).findFirst().orElse(out), json);
        }
    }

    /** One game: the condition; per default mode, the modes kept and counts of denials, blocks, anvils. */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = TestGame.server();
        ServerPlayer p = server.addPlayer("Locked");
        // The condition is decoded from JSON by its registered type, as a data file would be.
        ICondition condition = ICondition.CODEC.parse(JsonOps.INSTANCE,
                JsonParser.parseString("{\"type\":\"puremashtweaks:is_not_puremash_pack\"}")).getOrThrow();
        // The condition is tested with no context.
        StringBuilder out = new StringBuilder("RESULT " + condition.test(null));
        for (GameType mode : List.of(GameType.SURVIVAL, GameType.CREATIVE, GameType.SPECTATOR)) {
            server.setDefaultGameMode(mode);
            // Counts taken before the attempts, so only the differences are reported.
            int denied = count(p, "§c§lACCESS DENIED!"), blocked = count(p, "§c§lCOMMAND BLOCKED!"), sounds = anvils(p);
            out.append(" |");
            for (GameType cheat : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
                p.setGameMode(cheat);
                // One server tick gives the lock a chance to revert the switch before the mode is
                // read.
                server.tickServer();
                out.append(' ').append(p.gameMode.getGameModeForPlayer());
            }
            // Reset to survival so the command attempt starts from the same mode in every round.
            p.setGameMode(GameType.SURVIVAL);
            server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), "/give @s minecraft:diamond");
            out.append(' ').append(count(p, "§c§lACCESS DENIED!") - denied).append(' ').append(count(p, "§c§lCOMMAND BLOCKED!") - blocked)
                    .append(' ').append(anvils(p) - sounds);
        }
        System.out.println(out);
        // Exits explicitly so the child ends even while server threads are still alive.
        System.exit(0);
    }

    static int count(ServerPlayer p, String start) {
        // Messages are matched by prefix, formatting codes included.
        return (int) p.receivedMessages().stream().filter(m -> m.getString().startsWith(start)).count();
    }

    static int anvils(ServerPlayer p) {
        return (int) p.level().getPlayedSounds().stream().filter(s -> s.sound().getLocation().toString().equals("minecraft:block.anvil.land")).count();
    }
}
