// Stand-in for NeoForge's CommandEvent: before a command runs.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.neoforged.bus.api.*;

public class CommandEvent extends Event implements ICancellableEvent {
    private final ParseResults<CommandSourceStack> parse;
    public CommandEvent(ParseResults<CommandSourceStack> parse) { this.parse = parse; }
    public ParseResults<CommandSourceStack> getParseResults() { return parse; }
    /**
     * Always null in this stub; NeoForge returns the exception a handler set through setException.
     */
    public Throwable getException() { return null; }
}
