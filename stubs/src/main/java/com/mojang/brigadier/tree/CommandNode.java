// Stand-in for Brigadier's CommandNode: a node of the command tree with children and command.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
public abstract class CommandNode<S> {
    Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    Command<S> command;
    public Command<S> getCommand() { return command; }
    /**
     * Adding a RootCommandNode is accepted here; Brigadier throws UnsupportedOperationException.
     */
    public void addChild(CommandNode<S> n) {
        CommandNode<S> o = children.putIfAbsent(n.getName(), n);
        if (o == null) return;
        if (n.command != null) o.command = n.command;
        n.children.values().forEach(o::addChild);
    }
    public Collection<CommandNode<S>> getRelevantNodes(StringReader in) {
        CommandNode<S> lit = children.get(in.getRemaining().split(" ", -1)[0]);
        if (lit instanceof LiteralCommandNode) return List.of(lit);
        return children.values().stream().filter(c -> c instanceof ArgumentCommandNode).toList();
    }
    public abstract String getName();
    public abstract void parse(StringReader reader, CommandContextBuilder<S> ctx) throws CommandSyntaxException;
}
