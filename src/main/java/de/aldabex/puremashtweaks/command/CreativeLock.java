package de.aldabex.puremashtweaks.command;

import de.aldabex.puremashtweaks.util.ModpackChecker;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.context.CommandContextBuilder;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * While ModpackChecker reports the lock as enabled, this keeps players out of Creative and
 * Spectator and cancels the listed root commands. Both checks stand aside when the server's
 * default game mode is Creative or Spectator.
 */
public class CreativeLock {

    // List of vanilla commands that players should definitely not have access to
    private static final List<String> BLOCKED_COMMANDS = List.of(
            "give",
            "effect",
            "locate",
            "summon",
            "tp",
            "teleport",
            "xp",
            "experience",
            "execute",
            "setworldspawn",
            "clone",
            "setblock",
            "fill",
            "function",
            "op",
            "deop",
            "recipe",
            "clear",
            "weather",
            "time",
            "gamerule",
            "data",
            "kill",
            "enchant",
            "attribute",
            "fillbiome",
            "place"
    );

    /**
     * Runs on every player tick, so a mode switch is undone on the next tick. Once the player is
     * back in Survival the check fails, so the message is sent once per switch.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Only run this code if the creative lock is enabled
        if (!ModpackChecker.isCreativeLockEnabled()) return;

        Player entity = event.getEntity();
        // Client-side ticks carry no ServerPlayer and are skipped.
        if (!(entity instanceof ServerPlayer player)) return;
        if (player.getServer() == null) return;

        // Make sure we don't interfere if the server owner changed the default mode
        GameType defaultMode = player.getServer().getDefaultGameType();
        if (defaultMode == GameType.CREATIVE || defaultMode == GameType.SPECTATOR) {
            return; // Bypass lock if the default mode is Creative or Spectator
        }

        // Check if the player is currently in a forbidden mode
        GameType currentMode = player.gameMode.getGameModeForPlayer();

        if (currentMode == GameType.CREATIVE || currentMode == GameType.SPECTATOR) {
            // Force them back to Survival
            player.setGameMode(GameType.SURVIVAL);

            // Send an error message
            player.sendSystemMessage(Component.literal("§c§lACCESS DENIED! §fCreative Mode is strictly disabled in this survival progression modpack. Visit the 'PureMash Tech' folder and access the verification file for more information."));

            // Suppressed output hides playsound's own feedback. @s and ~ ~ ~ resolve to this
            // player and its position, with volume 1 and pitch 0.5.
            player.getServer().getCommands().performPrefixedCommand(
                    player.createCommandSourceStack().withSuppressedOutput(),
                    "playsound minecraft:block.anvil.land master @s ~ ~ ~ 1 0.5"
            );
        }
    }
    
    @SubscribeEvent
    public static void onCommandExecuted(CommandEvent event) {
        // Only run this code if the creative lock is enabled
        if (!ModpackChecker.isCreativeLockEnabled()) return;

        CommandContextBuilder<CommandSourceStack> context = event.getParseResults().getContext();
        // Console and command-block sources have no entity, so they are never blocked.
        Entity entity = context.getSource().getEntity();
        
        if (!(entity instanceof ServerPlayer player)) return;
        if (player.getServer() == null) return;

        // If the server owner set the default gamemode to Creative or Spectator, don't block commands
        GameType defaultMode = player.getServer().getDefaultGameType();
        if (defaultMode == GameType.CREATIVE || defaultMode == GameType.SPECTATOR) {
            return; // Bypass command locks if the default mode is Creative or Spectator
        }
        
        ParseResults<CommandSourceStack> parseResults = event.getParseResults();
        String commandString = parseResults.getReader().getString();
        // Only the first word is compared, with slashes removed: "/tp @s 0 64 0" gives "tp".
        String rootCommand = commandString.split(" ")[0].replace("/", "");

        if (BLOCKED_COMMANDS.contains(rootCommand)) {
            // Cancel the command immediately
            event.setCanceled(true);
            
            // Send an error message
            player.sendSystemMessage(Component.literal("§c§lCOMMAND BLOCKED! §fVanilla cheat commands are locked in PureMash Tech. Visit the 'PureMash Tech' folder and access the verification file for more information. You can provide feedback on this feature on the Discord Server."));

            // This command goes through onCommandExecuted again as the player. It is let through
            // only because playsound is not in BLOCKED_COMMANDS, so keep it off the list.
            player.getServer().getCommands().performPrefixedCommand(
                    player.createCommandSourceStack().withSuppressedOutput(),
                    "playsound minecraft:block.anvil.land master @s ~ ~ ~ 1 0.5"
            );
        }
    }

}
