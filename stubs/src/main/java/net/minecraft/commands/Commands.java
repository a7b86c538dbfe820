// Stand-in for Minecraft's Commands: the server's dispatcher with playsound, gamemode, defaultgamemode, kill and tp; runs typed commands after posting CommandEvent.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import java.util.*;
public class Commands {
    CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    /**
     * None of these commands has a permission requirement, unlike Minecraft's, which limits them
     * to operators.
     */
    public Commands(CommandSelection selection, CommandBuildContext context) {
        // Words are read as sound, category, four skipped words (targets and position), volume and
        // pitch, so the sound plays at the source's position for anyone near, not only for named
        // targets as in Minecraft.
        dispatcher.register(literal("playsound").then(argument("a", StringArgumentType.greedyString()).executes(c -> {
            String[] a = StringArgumentType.getString(c, "a").split(" ");
            CommandSourceStack s = c.getSource();
            ResourceLocation id = ResourceLocation.parse(a[0]);
            SoundEvent e = BuiltInRegistries.SOUND_EVENT.getOptional(id).orElseGet(() -> SoundEvent.createVariableRangeEvent(id));
            Vec3 p = s.getPosition();
            s.getLevel().playSound(null, p.x, p.y, p.z, e, a.length > 1 ? SoundSource.valueOf(a[1].toUpperCase(Locale.ROOT)) : SoundSource.MASTER,
                    a.length > 6 ? Float.parseFloat(a[6]) : 1, a.length > 7 ? Float.parseFloat(a[7]) : 1);
            s.sendSuccess(() -> Component.literal("Played sound " + id), true);
            return 1;
        })));
        dispatcher.register(literal("gamemode").then(argument("m", StringArgumentType.greedyString()).executes(c -> {
            GameType t = GameType.valueOf(StringArgumentType.getString(c, "m").toUpperCase(Locale.ROOT));
            c.getSource().getPlayerOrException().setGameMode(t);
            c.getSource().sendSuccess(() -> Component.literal("Set own game mode to " + t.getName()), true);
            return 1;
        })));
        dispatcher.register(literal("defaultgamemode").then(argument("m", StringArgumentType.greedyString()).executes(c -> {
            GameType t = GameType.valueOf(StringArgumentType.getString(c, "m").toUpperCase(Locale.ROOT));
            c.getSource().getServer().setDefaultGameMode(t);
            c.getSource().sendSuccess(() -> Component.literal("The default game mode is now " + t.getName()), true);
            return 1;
        })));
        // Hurts only the running player, with generic-kill damage, while Minecraft's kill takes
        // targets.
        dispatcher.register(literal("kill").executes(c -> {
            ServerPlayer p = c.getSource().getPlayerOrException();
            p.hurt(p.damageSources().genericKill(), Float.MAX_VALUE);
            c.getSource().sendSuccess(() -> Component.literal("Killed " + p.getName().getString()), true);
            return 1;
        }));
        // Takes only three absolute numbers for the running player, with no ~ or ^ forms and no
        // target, unlike Minecraft.
        dispatcher.register(literal("tp").then(argument("xyz", StringArgumentType.greedyString()).executes(c -> {
            double[] a = Arrays.stream(StringArgumentType.getString(c, "xyz").split(" ")).mapToDouble(Double::parseDouble).toArray();
            ServerPlayer p = c.getSource().getPlayerOrException();
            p.teleportTo((ServerLevel) p.level(), a[0], a[1], a[2], p.getYRot(), p.getXRot());
            c.getSource().sendSuccess(() -> Component.literal("Teleported " + p.getName().getString() + " to " + a[0] + ", " + a[1] + ", " + a[2]), true);
            return 1;
        })));
    }
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String n) { return LiteralArgumentBuilder.literal(n); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String n, ArgumentType<T> t) { return RequiredArgumentBuilder.argument(n, t); }
    public void performPrefixedCommand(CommandSourceStack source, String cmd) {
        CommandEvent ev = NeoForge.EVENT_BUS.post(new CommandEvent(dispatcher.parse(cmd.startsWith("/") ? cmd.substring(1) : cmd, source)));
        if (!ev.isCanceled()) try { dispatcher.execute(ev.getParseResults()); } catch (Exception e) { source.sendFailure(Component.literal(String.valueOf(e.getMessage()))); }
    }
    public enum CommandSelection { ALL, DEDICATED, INTEGRATED }
}
