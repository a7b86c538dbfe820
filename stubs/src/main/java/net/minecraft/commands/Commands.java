// Stand-in for Minecraft's Commands: the server's dispatcher; runs typed commands after posting CommandEvent.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import java.util.*;
public class Commands {
    CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public Commands(CommandSelection selection, CommandBuildContext context) {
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
