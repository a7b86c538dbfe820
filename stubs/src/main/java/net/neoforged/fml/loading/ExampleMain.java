// Stand-in example: integrated server, stdin is the player's chat, prints what it receives.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.locks.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;

public class ExampleMain {
    static volatile long eof;
    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("--data")) {
            ModLoader.runData(Path.of(args.length > 1 ? args[1] : "generated"));
            System.exit(0);
        }
        MinecraftServer server = ModLoader.startServer(Path.of(args.length > 0 ? args[0] : "run"));
        ServerPlayer player = server.addPlayer("Player");
        new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().map(String::strip).filter(t -> !t.isEmpty())
                    .forEach(t -> server.execute(() -> {
                        if (t.startsWith("/")) server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), t);
                        else server.getPlayers().forEach(p -> p.sendSystemMessage(Component.literal("<" + player.getGameProfile().getName() + "> " + t)));
                    }));
            eof = System.nanoTime();
        }).start();
        long last = 0, next = System.nanoTime();
        for (int n = 0; eof == 0 || System.nanoTime() - Math.max(last, eof) < 1_500_000_000L && System.nanoTime() - eof < 10_000_000_000L; ) {
            try {
                server.tickServer();
                Minecraft.getInstance().tick();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            List<Component> msgs = player.receivedMessages();
            for (; n < msgs.size(); last = System.nanoTime()) System.out.println(msgs.get(n++).getString());
            LockSupport.parkNanos((next += 50_000_000L) - System.nanoTime());
        }
        server.stopServer();
        System.exit(0);
    }
}
