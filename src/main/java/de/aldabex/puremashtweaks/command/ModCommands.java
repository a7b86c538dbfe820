/*
 * Registers chat commands that let a player save named positions, teleport back to them, delete
 * saved positions or death records, return to their latest death point after a five-second
 * countdown, and go back to the Overworld spawn. Saved positions and death records are stored and
 * looked up through LinkManager for the calling player. Both teleports to stored data go through
 * teleportPlayer, which first resolves the stored dimension on the server. register must be given
 * a RegisterCommandsEvent. Delayed steps wait on a shared single-thread scheduler and then hand
 * their work to the server thread.
 */
package de.aldabex.puremashtweaks.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ModCommands {

    /**
     * One background thread is shared by every /puremash_trace call and only waits out the delays;
     * the real work is passed to the server with execute. Tasks from overlapping calls queue on
     * this one thread.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // greedyString takes the rest of the input, so a name may contain spaces; for example,
        // "/puremash_link my base" saves the name "my base".
        dispatcher.register(Commands.literal("puremash_link")
                .then(Commands.argument("name", StringArgumentType.greedyString())
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            String name = StringArgumentType.getString(context, "name");
                            // Stores the player's block position and current dimension under the
                            // given name.
                            LinkManager.saveLink(player, name, player.blockPosition(), player.level().dimension());
                            player.sendSystemMessage(Component.literal("§b[PureMash]§f Link established: §e" + name));
                            return 1;
                        })
                )
        );

        dispatcher.register(Commands.literal("link")
                .then(Commands.argument("name", StringArgumentType.greedyString())
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            String name = StringArgumentType.getString(context, "name");
                            // A null result means this player has no link with that name, and
                            // returning 0 reports the command as failed.
                            LinkManager.LocationData data = LinkManager.loadLink(player, name);

                            if (data == null) {
                                player.sendSystemMessage(Component.literal("§c[PureMash] Link '" + name + "' not found."));
                                return 0;
                            }
                            // If the stored dimension is not loaded, teleportPlayer only sends an
                            // error, and the "Link accessed" message below is still sent.
                            teleportPlayer(player, data);
                            player.sendSystemMessage(Component.literal("§b[PureMash]§f Link accessed: §a" + name));
                            return 1;
                        })
                )
        );

        // "dimiss" is the literal players must type, followed by deaths, links, or link plus a
        // name.
        dispatcher.register(Commands.literal("dimiss")
                .then(Commands.literal("deaths")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            // count is the number of records LinkManager reports as removed; a
                            // count of zero still returns success.
                            int count = LinkManager.deleteAllDeaths(player);
                            String playerName = player.getGameProfile().getName();

                            player.sendSystemMessage(Component.literal("§b[PureMash]§f Death records cleared for player §e" + playerName + "§f. Total: §e" + count));
                            return 1;
                        })
                )
                .then(Commands.literal("links")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            int count = LinkManager.deleteAllLinks(player);

                            player.sendSystemMessage(Component.literal("§b[PureMash]§f All links purged for player §e" + player.getGameProfile().getName() + "§f. Total: §e" + count));
                            return 1;
                        })
                )
                .then(Commands.literal("link")
                        .then(Commands.argument("name", StringArgumentType.greedyString())
                                .executes(context -> {
                                    ServerPlayer player = context.getSource().getPlayerOrException();
                                    String name = StringArgumentType.getString(context, "name");

                                    // Returns true only when a link with that name existed and was
                                    // removed; otherwise the command fails with 0.
                                    if (LinkManager.deleteSpecificLink(player, name)) {
                                        player.sendSystemMessage(Component.literal("§b[PureMash]§f Link §e" + name + "§f has been deleted."));
                                        return 1;
                                    } else {
                                        player.sendSystemMessage(Component.literal("§c[PureMash] Link '" + name + "' not found."));
                                        return 0;
                                    }
                                })
                        )
                )
        );

        dispatcher.register(Commands.literal("puremash_trace")
                .executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    LinkManager.LocationData lastDeath = LinkManager.loadLatestDeath(player);

                    if (lastDeath == null) {
                        player.sendSystemMessage(Component.literal("§c[PureMash] No death records found."));
                        return 0;
                    }

                    // Schedules the countdown messages at delays of 0 to 4 seconds with sec
                    // running from 5 down to 1. For example, i=0 shows 5 at once and i=4 shows 1
                    // after four seconds. sec is a final copy so the lambda can capture it.
                    for (int i = 0; i < 5; i++) {
                        final int sec = 5 - i;
                        SCHEDULER.schedule(() -> {
                            // Work is sent through server.execute so the message and the teleport
                            // run on the server thread rather than the scheduler thread.
                            context.getSource().getServer().execute(() ->
                                    player.sendSystemMessage(Component.literal("§b[PureMash]§f Tracing death signature in: §e" + sec + "..."))
                            );
                        }, i, TimeUnit.SECONDS);
                    }

                    // The teleport fires at five seconds, one second after the last countdown
                    // message. It uses the death record read when the command ran, so a new death
                    // during the countdown does not change the target.
                    SCHEDULER.schedule(() -> {
                        context.getSource().getServer().execute(() -> {
                            teleportPlayer(player, lastDeath);
                            player.sendSystemMessage(Component.literal("§b[PureMash]§f Position restored via death signature."));
                        });
                    }, 5, TimeUnit.SECONDS);

                    return 1;
                })
        );

        dispatcher.register(Commands.literal("puremash_origin")
                .executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    // Throws NullPointerException if the player has no server. If the Overworld
                    // level is missing, the command returns 0 without sending a message.
                    ServerLevel overworld = Objects.requireNonNull(player.getServer()).getLevel(Level.OVERWORLD);
                    if (overworld != null) {
                        BlockPos spawn = overworld.getSharedSpawnPos();
                        player.teleportTo(overworld, spawn.getX(), spawn.getY(), spawn.getZ(), player.getYRot(), player.getXRot());
                        // Regeneration lasts 200 ticks, which is ten seconds at 20 ticks per
                        // second, at amplifier 1, which is level II.
                        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 1));
                        player.sendSystemMessage(Component.literal("§b[PureMash]§f Returned to origin Overworld spawn."));
                        return 1;
                    }
                    return 0;
                })
        );
    }

    /**
     * Looks up the stored dimension key among the server's loaded levels and teleports the player
     * to the stored integer block coordinates with the saved yaw and pitch. If the dimension is
     * not loaded, the player stays put and sees an error instead.
     */
    private static void teleportPlayer(ServerPlayer player, LinkManager.LocationData data) {
        ServerLevel target = Objects.requireNonNull(player.getServer()).getLevel(data.dimension());
        if (target != null) {
            player.teleportTo(target, data.pos().getX(), data.pos().getY(), data.pos().getZ(), data.yaw(), data.pitch());
        } else {
            player.sendSystemMessage(Component.literal("§c[PureMash] Error: Dimension '" + data.dimension().location() + "' is not loaded."));
        }
    }
}
