/*
 * Tests the chat commands for saved links and death records by running each line as a player and
 * reading the last message that player received. Link and death files are checked under the world
 * folder, grouped by dimension and then player name. Deaths are made with /kill at chosen columns
 * and short sleeps in between, so the latest record can be told apart.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.aldabex.puremashtweaks.command.LinkManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Links and death records typed as chat commands, stored under the world folder. */
class LinkCommandsTest {
    /**
     * Root under which links and deaths are saved, split by dimension and player.
     */
    static final Path STORE = TestGame.GAME_DIR.resolve("world/puremashtweaks");

    @Test
    void linksAreSavedByMangledNameFollowedAcrossDimensionsAndDeleted() {
        MinecraftServer server = TestGame.server();
        ServerPlayer p = server.addPlayer("Linker");
        p.moveTo(120, 70, -40, 0, 0);
        type(p, "/puremash_link my base");
        // Spaces and slashes in a link name become underscores in the file name, while dots stay,
        // so "../up" is saved as ".._up.json" in the same folder.
        type(p, "/puremash_link ../up");
        Path dir = STORE.resolve("links/minecraft_overworld/Linker");
        assertTrue(Files.exists(dir.resolve("my_base.json")) && Files.exists(dir.resolve(".._up.json")));

        p.teleportTo(server.getLevel(Level.NETHER), 5, 40, 5, 0, 0);
        // From the Nether, the link takes the player back to the saved overworld position.
        assertEquals("§b[PureMash]§f Link accessed: §amy_base", type(p, "/link my_base"));
        assertEquals(Level.OVERWORLD, p.level().dimension());
        assertEquals(new BlockPos(120, 70, -40), p.blockPosition());
        assertEquals("§c[PureMash] Link 'nowhere' not found.", type(p, "/link nowhere"));

        // Deleting uses the name as typed with its space; the second attempt finds nothing, and
        // purging then removes the one link left.
        assertEquals("§b[PureMash]§f Link §emy base§f has been deleted.", type(p, "/dimiss link my base"));
        assertEquals("§c[PureMash] Link 'my base' not found.", type(p, "/dimiss link my base"));
        assertEquals("§b[PureMash]§f All links purged for player §eLinker§f. Total: §e1", type(p, "/dimiss links"));

        p.teleportTo(server.getLevel(Level.END), 0, 60, 0, 0, 0);
        type(p, "/puremash_origin");
        assertEquals(Level.OVERWORLD, p.level().dimension());
        assertEquals(server.overworld().getSharedSpawnPos(), p.blockPosition());
        // Returning to origin also gives Regeneration with amplifier 1, that is level II.
        assertEquals(1, p.getEffect(MobEffects.REGENERATION).getAmplifier());
    }

    @Test
    void traceCountsDownOnTheServerThreadThenReturnsToTheLatestDeathInAnyDimension() throws Exception {
        MinecraftServer server = TestGame.server();
        ServerPlayer p = server.addPlayer("Tracer");
        assertEquals("§c[PureMash] No death records found.", type(p, "/puremash_trace"));

        die(p, server.overworld(), 10);
        // The sleeps give each death its own timestamp, so the Nether death is clearly the latest.
        Thread.sleep(50);
        die(p, server.overworld(), 30);
        Thread.sleep(50);
        die(p, server.getLevel(Level.NETHER), 20);
        // Records are numbered per dimension: the second overworld death is death2 while the only
        // Nether death is death1.
        assertTrue(Files.exists(STORE.resolve("deaths/minecraft_overworld/Tracer/death2.json"))
                && Files.exists(STORE.resolve("deaths/minecraft_the_nether/Tracer/death1.json")));

        p.teleportTo(server.overworld(), 0, 64, 0, 0, 0);
        type(p, "/puremash_trace");
        List<Component> got = p.receivedMessages();
        int before = got.size();
        // No ticks run during this wait, so the count must not change if countdown lines go
        // through the server thread.
        Thread.sleep(1200);
        assertEquals(before, got.size(), "countdown lines wait for the server thread");
        // Ticks for up to 20 seconds until six new lines arrive; while only five have come, the
        // player must still be in the overworld, so the teleport comes with the last line.
        for (long end = System.nanoTime() + 20_000_000_000L; got.size() < before + 6 && System.nanoTime() < end; Thread.sleep(50)) {
            if (got.size() == before + 5) assertEquals(Level.OVERWORLD, p.level().dimension());
            server.tickServer();
        }
        for (int i = 0; i < 5; i++) assertEquals("§b[PureMash]§f Tracing death signature in: §e" + (5 - i) + "...", got.get(before + i).getString());
        assertEquals("§b[PureMash]§f Position restored via death signature.", got.get(before + 5).getString());
        assertEquals(Level.NETHER, p.level().dimension());
        assertEquals(new BlockPos(20, 64, 20), p.blockPosition());
        Thread.sleep(50);
        die(p, server.overworld(), 40);
        // A newer overworld death becomes the latest record.
        assertEquals(new BlockPos(40, 64, 40), LinkManager.loadLatestDeath(p).pos());
        // Four records are cleared: three from before plus the one just made.
        assertEquals("§b[PureMash]§f Death records cleared for player §eTracer§f. Total: §e4", type(p, "/dimiss deaths"));
    }

    static void die(ServerPlayer p, ServerLevel level, int xz) {
        // Full health first, then /kill at the given column in the given level.
        p.setHealth(p.getMaxHealth());
        p.teleportTo(level, xz, 64, xz, 0, 0);
        type(p, "/kill");
    }

    static String type(ServerPlayer p, String line) {
        p.getServer().getCommands().performPrefixedCommand(p.createCommandSourceStack(), line);
        List<Component> got = p.receivedMessages();
        // Returns the last message received, so each command used here must send at least one.
        return got.get(got.size() - 1).getString();
    }
}
