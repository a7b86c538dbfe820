// Stand-in for Brigadier's CommandContext: what a command sees when it runs (source, arguments).
package com.mojang.brigadier.context;
import com.mojang.brigadier.*;
import java.util.*;
public class CommandContext<S> {
    S source;
    Map<String, Object> args;
    Command<S> command;
    CommandContext(S source, Map<String, Object> args, Command<S> command) { this.source = source; this.args = args; this.command = command; }
    public S getSource() { return source; }
    public Command<S> getCommand() { return command; }
    public <V> V getArgument(String name, Class<V> c) {
        // Primitive classes such as int.class always throw here; Brigadier boxes them first.
        if (!c.isInstance(args.get(name))) throw new IllegalArgumentException("No argument '" + name + "' of " + c);
        return c.cast(args.get(name));
    }
}
