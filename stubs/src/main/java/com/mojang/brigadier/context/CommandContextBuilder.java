// Stand-in for Brigadier's CommandContextBuilder: source, parsed nodes, arguments and command while parsing.
package com.mojang.brigadier.context;
import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandContextBuilder<S> {
    Map<String, Object> args = new HashMap<>();
    public List<CommandNode<S>> nodes = new ArrayList<>();
    S source;
    Command<S> command;
    /**
     * Ignores dispatcher, root and start, which Brigadier's builder keeps.
     */
    public CommandContextBuilder(CommandDispatcher<S> d, S source, CommandNode<S> root, int start) { this.source = source; }
    public S getSource() { return source; }
    public CommandContextBuilder<S> withArgument(String name, Object v) { args.put(name, v); return this; }
    public CommandContextBuilder<S> withCommand(Command<S> c) { command = c; return this; }
    public CommandContextBuilder<S> withNode(CommandNode<S> n) { nodes.add(n); return this; }
    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> c = new CommandContextBuilder<>(null, source, null, 0);
        c.command = command;
        c.args.putAll(args);
        c.nodes.addAll(nodes);
        return c;
    }
    /**
     * Ignores input, and the built context carries no nodes or range, unlike Brigadier.
     */
    public CommandContext<S> build(String input) { return new CommandContext<>(source, args, command); }
}
